/*
 * Reads a server reply that parses as an Invitation into typed parts: the room, the inviter's
 * name, gold, coin, avatar and Facebook id. Each optional part is wrapped only when its presence
 * flag is set, and that flag is kept beside it, so a part's getter returns null when the flag is
 * false. A null buffer or a failed parse leaves every flag false and every part null.
 */
package unnamed;

public class RemoteConfig extends ServerResponse {
    private boolean hasHeader;
    private NetworkInfo2 header;
    private boolean hasMeta;
    private String heading;
    private boolean hasLink;
    private MetaInfo link;
    private boolean hasCta;
    private ListItemInfo cta;
    private boolean hasImage;
    private TextInfo image;
    private boolean hasFooter;
    private Text footer;

    public RemoteConfig(byte[] buffer) {
        if (buffer == null) {
            return;
        }
        try {
            load(Invitation.parseFrom(buffer));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(Invitation message) {
        if (message == null) {
            return;
        }

        hasHeader = message.hasRoom();
        if (hasHeader) {
            header = new NetworkInfo2(message.getRoom());
        }
        hasMeta = message.hasInviter();
        // The inviter's name is taken whether or not hasMeta is set, so check hasMeta() before
        // relying on it.
        heading = message.getInviter();
        hasLink = message.hasInviterGold();
        if (hasLink) {
            link = new MetaInfo(message.getInviterGold());
        }
        hasCta = message.hasInviterCoin();
        if (hasCta) {
            cta = new ListItemInfo(message.getInviterCoin());
        }
        hasImage = message.hasInviterAvatar();
        if (hasImage) {
            image = new TextInfo(message.getInviterAvatar());
        }
        hasFooter = message.hasInviterFbId();
        if (hasFooter) {
            footer = new Text(message.getInviterFbId());
        }
    }

    /**
     * The room wrapper; getLink wraps the inviter's gold, getCta the coin, getImage the avatar and
     * getFooter the Facebook id.
     */
    public NetworkInfo2 getHeader() {
        return header;
    }

    public boolean hasMeta() {
        return hasMeta;
    }

    public boolean hasLink() {
        return hasLink;
    }

    public boolean hasImage() {
        return hasImage;
    }

    public boolean hasCta() {
        return hasCta;
    }

    public MetaInfo getLink() {
        return link;
    }

    public String getHeading() {
        return heading;
    }

    public TextInfo getImage() {
        return image;
    }

    public ListItemInfo getCta() {
        return cta;
    }

    public Text getFooter() {
        return footer;
    }
}
