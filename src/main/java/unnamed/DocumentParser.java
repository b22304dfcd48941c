package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

/**
 * Decodes a stream, parses it into a tree with {@link TreeParser} and can attach the
 * locations read from the decoded text to the elements of that tree.
 */
public final class DocumentParser {

    /**
     * Parses a stream and converts it to a {@link Root}
     *
     * @param str The stream to be parsed.
     * @param charset The charset, may be null.
     * @param attach True to attach the locations read from the decoded text.
     * @return The {@link Root} object representing the data.
     * @throws ParserException Thrown when reading or parsing fails.
     */
    public static Root parse(final InputStream str, final String charset, final boolean attach) throws ParserException {
        try {
            // The stream is decoded once; the tree and the locations are both read from this one
            // decoded string.
            final String normal = StreamDecoder.decode(str, charset);
            final Root node = new TreeParser(StreamDecoder.toStream(normal), charset).parse();
            if (attach) {
                attachFrom(node, normal);
            }
            return node;
        } catch (final IOException e) {
            // Only IOException is converted, and only its message is kept.
            throw new ParserException(e.getMessage());
        }
    }

    /**
     * Parses a stream without a charset and attaches the locations.
     *
     * @param str The stream to be parsed.
     * @return The {@link Root} object representing the data.
     * @throws ParserException Thrown when reading or parsing fails.
     */
    public static Root parseStream(final InputStream str)
            throws ParserException {
        return DocumentParser.parse(str, null, true);
    }

    /**
     * Sorts the locations and the root's children; when the root has a header and the first
     * location fits the first child (or there are no children), that location becomes the header.
     * The remaining locations are attached below the root.
     *
     * @param root The root element.
     * @param locations the element boundaries.
     */
    private static void mergeLocations(final Root root, final Locations locations) {
        if (locations.size() == 0) {
            return;
        }
        List<Token> tokens = locations.getList();
        ListUtil.sort(tokens);
        List<Element> children = root.getChildren();
        ListUtil.sort(children);
        // Sorting first makes index 0 the earliest location. It is removed so it is not attached
        // again below.
        if (root.getHeader() != null && (children.size() == 0 || ListUtil.matches(tokens.get(0), children.get(0)))) {
            root.setHeader(tokens.get(0));
            tokens.remove(0);
        }
        attachChildren(root, tokens);
    }

    /**
     * Recursively hands the tokens to the children that accept them.
     * A remaining token is attached to the next child that follows it in sorted order;
     * tokens left after that are added to the parent as children.
     * @param parent The parent element.
     * @param tokens The tokens to place below the parent.
     */
    private static void attachChildren(final Element parent, final List<Token> tokens) {
        if (tokens.size() == 0) {
            return;
        }
        final List<Element> children = parent.getChildren();
        ListUtil.sort(children);
        // Each token goes to the first child, in sorted order, that accepts it. The tokens list is
        // shrunk in place.
        for (final Element child : children) {
            final List<Token> assigned = new LinkedList();
            for (final Token token : tokens) {
                if (child.accepts(token)) {
                    assigned.add(token);
                }
            }
            tokens.removeAll(assigned);
            attachChildren(child, assigned);
        }
        List<Token> writtenOrNoop = new LinkedList();
        Token cursor = null;
        List<Element> parents = new LinkedList<>();
        parents.addAll(children);
        parents.addAll(tokens);
        ListUtil.sort(parents);
        // A token is attached to the next child after it. If several tokens precede one child,
        // only the last is attached: for T1 T2 C1 T3, C1 gets T2, and T1 and T3 are added to the
        // parent.
        for (final Element sorted : parents) {
            if (sorted instanceof Token) {
                cursor = (Token) sorted;
            } else if (cursor != null) {
                sorted.attach(cursor);
                writtenOrNoop.add(cursor);
                cursor = null;
            }
        }
        // Tokens handed down or attached are already gone; the rest become children of parent.
        tokens.removeAll(writtenOrNoop);
        for (final Token failBack : tokens) {
            parent.addChild(failBack);
        }
        return;
    }

    /**
     * Reads the locations from the source text and merges them into the tree.
     *
     * @param root Root to populate.
     * @param content The source text of the root node.
     * @throws IOException Thrown if reading the locations fails.
     */
    private static void attachFrom(final Root root, final String content)
            throws IOException {
        final Locations tags = new LocationReader().read(content);
        DocumentParser.mergeLocations(root, tags);
    }

}
