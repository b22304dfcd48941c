package unnamed;

/**
 * A Lieng fold (command 4d): the seat and the next seat (its amount stays 0). The round result
 * comes with it when the fold ends the round. A class of its own, since the screen's handlers go
 * by class name.
 */
public class LiengStepPacket extends LiengMovePacket {
    public LiengStepPacket(byte[] bytes) {
        super(bytes);
    }
}
