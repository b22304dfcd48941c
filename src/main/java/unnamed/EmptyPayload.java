/*
 * Declares no fields or methods; all behaviour comes from ServerResponse.
 */
package unnamed;

public class EmptyPayload extends ServerResponse {}
