/*
 * Reuses CardActor widgets through two static stores shared by every WidgetCache instance. Cards
 * that are not jokers map to one cached actor each, keyed by the card. Jokers come from a pool:
 * the first enabled actor is reused, and a new one is added only when none is enabled. Every actor
 * handed out is disabled, and a reused one is first removed from its parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WidgetCache {
    private static final Map cache;
    private static final List pool;

    static {
        cache = new HashMap();
        pool = new ArrayList();
    }

    public WidgetCache() {
        super();
    }

    public CardActor create(Card card) {
        return this.create(card, false);
    }

    public CardActor create(Card card, boolean faceDown) {
        CardActor ret;
        // A null card yields null, not an actor.
        if(card == null) {
            ret = null;
        } else if(card.isJoker()) {
            // An enabled pooled actor counts as free; handing it out disables it, so it is not
            // returned again until something re-enables it.
            for(Object obj : pool) {
                if(((CardActor)obj).isEnabled()) {
                    ret = (CardActor)obj;
                    ret.remove();
                    ret.setEnabled(false);
                    // Pooled jokers are always reset with true, whatever faceDown was passed.
                    ret.resetCard(true);
                    return ret;
                }
            }
            ret = new CardActor(card, true);
            pool.add(ret);
            ret.setEnabled(false);
        } else {
            // Keys rely on Card's equals and hashCode, so equal cards share one actor, and a
            // second create for the same card pulls it away from where it was shown.
            if(cache.containsKey(card) == false) {
                ret = new CardActor(card, faceDown);
                cache.put(card, ret);
                ret.setEnabled(false);
            }
            else {
                ret = (CardActor)cache.get(card);
                ret.remove();
                ret.setEnabled(false);
                // Reset applies the requested face, since the cached actor may have been built
                // with the other one.
                ret.resetCard(faceDown);
            }
        }
        return ret;
    }
}
