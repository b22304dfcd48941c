package unnamed;

/**
 * A list message whose bytes could not be read.
 */
public class MessageParseException extends ParseException {
    public MessageParseException(String description) {
        super(description);
    }
}
