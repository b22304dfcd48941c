package unnamed;

/**
 * Names the payment source of a history entry for a ChatEvent, with the codes the history
 * windows show as icons.
 */
public class ChatEventFactory {

    /**
     * Gold top-up kinds (GoldHistoryWindow): 1 SMS, 2 phone card, 4 Google, 8 in-app purchase.
     */
    public static String forKind(int kind) {
        switch (kind) {
            case 1:
                return "sms";
            case 2:
                return "card";
            case 4:
                return "google";
            case 8:
                return "iap";
            default:
                return "kind " + kind;
        }
    }

    /**
     * Xu top-up ranks (XuHistoryWindow): 1 gold, 2 SMS.
     */
    public static String forRank(int rank) {
        switch (rank) {
            case 1:
                return "gold";
            case 2:
                return "sms";
            default:
                return "rank " + rank;
        }
    }
}
