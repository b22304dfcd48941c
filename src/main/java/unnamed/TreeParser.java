package unnamed;

import java.io.InputStream;

/**
 * Stands in for the Java parser itself, which DocumentParser and Frame name. No parser is
 * included, so parse throws.
 */
final class TreeParser {
    TreeParser(InputStream in, String charset) {
    }

    Root parse() throws ParserException {
        throw new ParserException("no Java parser is included");
    }
}
