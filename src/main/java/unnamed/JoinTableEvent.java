package unnamed;

/**
 * The snapshot a table sends once a round is over (2, 1l, 2h, 3i, 4z): the seats waiting for the
 * next round, in the room state's common layout. The screens key their restart handler by it.
 */
public class JoinTableEvent extends ChannelInfo {
    public JoinTableEvent(byte[] bytes) {
        super(bytes);
    }
}
