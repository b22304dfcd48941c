/*
 * Chooses which base host and path prefix Urls builds addresses from.
 */
package unnamed;

public enum Environment2 {
    Local,
    Test,
    Prod
}
