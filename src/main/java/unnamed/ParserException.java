package unnamed;

/**
 * Stands in for the Java parser's parse exception, which DocumentParser throws.
 */
public class ParserException extends Exception {
    public ParserException(String message) {
        super(message);
    }
}
