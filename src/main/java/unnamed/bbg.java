package unnamed;

/**
 * Values returned by the bbf event callbacks.
 */
public enum bbg {
    ABORT, CONTINUE, UPGRADE
}
