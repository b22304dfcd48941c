/*
 * Stand-in for the game server: a phone card taken from the lucky roll for gold (lrs), then
 * claimed for a carrier (lrg) or cancelled (lrc). The stand-in hands out no real card.
 */
package standin;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Carrier;
import unnamed.ItemMessage;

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
    int carrier;
    int state = PENDING;

    Reward(int value, int cost) {
        this.value = value;
        this.cost = cost;
    }

    /**
     * The reward as GameSelectScreen, RewardDialog and the history read it (ItemMessage, read into
     * an Account2): code as title, a description as subtitle, the time, the state as count, the
     * value as total and the carrier as owner.
     */
    ItemMessage toMessage() {
        return ItemMessage.newBuilder()
                .setTitle(code)
                .setSubtitle(card())
                .setTimestamp(time)
                .setCount(state)
                .setTotal(value)
                .setOwner(carrier)
                .build();
    }

    /** The card as the history and the inbox name it: "Thẻ VIETTEL 10.000 VNĐ". */
    String card() {
        return (carrier == 0 ? "Thẻ cào" : "Thẻ " + new Carrier(carrier)) + " " + LobbyService.amount(value) + " VNĐ";
    }
}
