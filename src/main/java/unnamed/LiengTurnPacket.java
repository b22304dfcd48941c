package unnamed;

/**
 * A Lieng call (command 4c): the seat, its bet after the call and the next seat. The round result
 * comes with it when the call ends the round. A class of its own, since the screen's handlers go by
 * class name.
 */
public class LiengTurnPacket extends LiengMovePacket {
    public LiengTurnPacket(byte[] bytes) {
        super(bytes);
    }
}
