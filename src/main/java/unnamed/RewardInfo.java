/*
 * Copies a RewardProto into a title, an amount, an expiry time and a description; ItemList3 builds
 * one of these for each item of a RewardListProto.
 */
package unnamed;

public class RewardInfo extends ServerResponse {
    private boolean ready;
    private boolean bonus;
    private boolean special;
    private boolean claimed;
    private String title;
    private long amount;
    private long expireTime;
    private String description;

    public RewardInfo(Object obj) {
        super(obj);
        load((RewardProto) obj);
    }

    private void load(RewardProto point) {
        if (point != null) {
            // The four flags record field presence in the order title, amount, expire time,
            // description, so isClaimed is true exactly when the message carries a description; a
            // null message leaves all of them false.
            ready = point.hasTitle();
            bonus = point.hasAmount();
            special = point.hasExpireTime();
            claimed = point.hasDescription();
            title = point.getTitle();
            amount = point.getAmount();
            expireTime = point.getExpireTime();
            description = point.getDescription();
        }
    }

    public boolean isClaimed() {
        return claimed;
    }

    public long getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
