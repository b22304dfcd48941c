package unnamed.parser;

/**
 * Stands in for the Java parser's token, which unnamed.Leaf extends: its kind (index) and text
 * (name). It lives apart from unnamed because unnamed.Node is the game's graph node.
 */
public class Node {
    public int index;
    public String name;
}
