/*
 * Parses raw bytes as a profile message and builds an Album, an EdgeList, an ActionList and a Feed
 * for each part the message has. Each part sits beside a has-flag, and its getter returns null
 * whenever that flag is false, so callers should check the flag first. Null input or a parse
 * failure leaves all flags false and all parts null.
 */
package unnamed;

public class Profile2 extends ServerResponse {
    private boolean hasAlbum;
    private boolean hasMedia;
    private boolean hasActions;
    private boolean hasFeed;
    private Album album;
    private EdgeList media;
    private ActionList actionList;
    private Feed feed;

    public Profile2(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(ProfileMessage.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(ProfileMessage message) {
        if (message == null) {
            return;
        }

        hasAlbum = message.hasAlbum();
        hasMedia = message.hasMedia();
        hasActions = message.hasActions();
        hasFeed = message.hasFeed();
        // Each part is passed as an already parsed message to the matching wrapper's Object
        // constructor, so nothing is parsed twice.
        if (hasAlbum) {
            album = new Album(message.getAlbum());
        }
        if (hasMedia) {
            media = new EdgeList(message.getMedia());
        }
        if (hasActions) {
            actionList = new ActionList(message.getActionList());
        }
        if (hasFeed) {
            feed = new Feed(message.getFeed());
        }
    }

    public boolean hasAlbum() {
        return hasAlbum;
    }

    public boolean hasMedia() {
        return hasMedia;
    }

    public boolean hasActions() {
        return hasActions;
    }

    public boolean hasFeed() {
        return hasFeed;
    }

    public Album getAlbum() {
        return album;
    }

    public EdgeList getMedia() {
        return media;
    }

    public ActionList getActionList() {
        return actionList;
    }

    public Feed getFeed() {
        return feed;
    }
}
