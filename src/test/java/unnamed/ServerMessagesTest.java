/*
 * Builds messages with the generated builders, turns them into bytes and reads those bytes through
 * the RemoteConfig and ItemList wrappers, checking nested, optional, repeated and truncated
 * fields. config() supplies the shared bytes: an Invitation whose Room and MetaMessage fields
 * RemoteConfig reads back as its header and link.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** Bytes built with the message builders, read back through the wrappers as the screens read them. */
public class ServerMessagesTest {
    /**
     * The array is built fresh on each call, so no test can alter another's input.
     */
    private static byte[] config() {
        return Invitation.newBuilder()
                .setRoom(Room.newBuilder().setIpv4(0x7f000001).setRank(9933).build())
                .setInviterGold(MetaMessage.newBuilder().setTitle("Fanpage").setUrl("http://page").build())
                .build().toByteArray();
    }

    @Test
    public void configCarriesTheGameServerInItsNestedMessage() {
        RemoteConfig config = new RemoteConfig(config());
        // The int address field comes back as a dotted address string.
        assertEquals("127.0.0.1", config.getHeader().getIpv4());
        assertEquals(9933, config.getHeader().getRank());
        assertTrue(config.hasLink());
        assertEquals("Fanpage", config.getLink().getTitle());
        assertEquals("http://page", config.getLink().getUrl());
    }

    @Test
    public void absentOptionalFieldsStayAbsent() {
        RemoteConfig config = new RemoteConfig(config());
        // Unset fields read as absent: the has check is false and the getter returns null, while
        // an unset string inside a present message reads as empty.
        assertFalse(config.getHeader().hasIpv6());
        assertNull(config.getHeader().getIpv6());
        assertFalse(config.hasImage());
        assertNull(config.getImage());
        assertNull(config.getFooter());
        assertEquals("", config.getLink().getSubtitle());
    }

    @Test
    public void repeatedEntriesKeepTheirOrderAndDecodeTheirCards() {
        byte[] bytes = Hands.newBuilder()
                .addHands(Card2.newBuilder().setId(2).setChildren("0cd").setOrder(1).build())
                .addHands(Card2.newBuilder().setId(0).setOrder(3).build())
                .build().toByteArray();

        ItemList results = new ItemList(bytes);
        assertEquals(2, results.getItems().size());
        ListItem first = (ListItem) results.getItems().get(0);
        ListItem second = (ListItem) results.getItems().get(1);
        assertEquals(2, first.getId());
        assertEquals(1, first.getOrder());
        assertEquals(CardText.of("As Ks Ac"), first.getChildren());
        // The second entry set no children, so it reports none and returns an empty list rather
        // than null.
        assertFalse(second.hasChildren());
        assertTrue(second.getChildren().isEmpty());
        assertEquals(3, second.getOrder());
    }

    @Test
    public void truncatedBytesLeaveTheWrapperEmpty() {
        byte[] bytes = config();
        // Cutting three bytes off the end leaves both header and link null rather than half read.
        RemoteConfig config = new RemoteConfig(Arrays.copyOf(bytes, bytes.length - 3));
        assertNull(config.getHeader());
        assertNull(config.getLink());

        byte[] hands = Hands.newBuilder().addHands(Card2.newBuilder().setChildren("0cd").build()).build().toByteArray();
        // A list behaves the same way: one byte short yields no items at all.
        assertTrue(new ItemList(Arrays.copyOf(hands, hands.length - 1)).getItems().isEmpty());
    }
}
