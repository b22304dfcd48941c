package unnamed;

/**
 * Carries nothing but what ServerResponse holds (command ur). A class of its own, because screens
 * pick their handler by the class name.
 */
public class EmptyPacket extends ServerResponse {}
