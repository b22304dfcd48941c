/*
 * An empty Error subclass that adds no fields or behaviour.
 */
package unnamed;

final class Failure extends Error {
}
