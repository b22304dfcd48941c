/*
 * Stand-in for the game server: a phone card taken from the lucky roll for gold (lrs), then
 * claimed for a carrier (lrg) or cancelled (lrc). The stand-in hands out no real card: the code
 * and serial of a card it gives are made up.
 */
package standin;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Carrier;
import unnamed.ItemMessage;
import unnamed.ItemMessageBuilder;

final class Reward {
    /** The states the reward history shows. */
    static final int PENDING = 1;
    static final int RECEIVED = 2;
    static final int CANCELLED = 3;

    private static final AtomicInteger LAST_ID = new AtomicInteger();

    /** The reward code the client shows and sends back. */
    final String code = String.format("LR%06d", LAST_ID.incrementAndGet());
    /** The card's value in VND and the gold paid for it. */
    final int value;
    final int cost;
    final long time = System.currentTimeMillis();
    /** The card's code (13 digits) and serial (11 digits), sent once the card is received. */
    final String cardCode = Long.toString(ThreadLocalRandom.current().nextLong(1000000000000L, 10000000000000L));
    final String serial = Long.toString(ThreadLocalRandom.current().nextLong(10000000000L, 100000000000L));
    int carrier;
    int state = PENDING;

    Reward(int value, int cost) {
        this.value = value;
        this.cost = cost;
    }

    /**
     * The reward as GameSelectScreen, RewardDialog and the history read it (ItemMessage, read into
     * an Account2): code as title, a description as subtitle, the time, the state as count, the
     * value as total and the carrier as owner; a received card's code as url and serial as
     * thumbnail (CardClickListener).
     */
    ItemMessage toMessage() {
        ItemMessageBuilder message = ItemMessage.newBuilder()
                .setTitle(code)
                .setSubtitle(card())
                .setTimestamp(time)
                .setCount(state)
                .setTotal(value)
                .setOwner(carrier);
        if (state == RECEIVED) {
            message.setUrl(cardCode).setThumbnail(serial);
        }
        return message.build();
    }

    /** The card as the history and the inbox name it: "Thẻ VIETTEL 10.000 VNĐ". */
    String card() {
        return (carrier == 0 ? "Thẻ cào" : "Thẻ " + new Carrier(carrier)) + " " + LobbyService.amount(value) + " VNĐ";
    }
}
