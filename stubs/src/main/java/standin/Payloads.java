/*
 * Stand-in for the game server: the params of what it sends after a login, built with the
 * client's own message classes. Each message goes as bytes under "m", except cfg, whose values are
 * bytes under their own keys.
 */
package standin;

import com.google.protobuf.GeneratedMessage;
import com.smartfoxserver.v2.entities.data.SFSObject;

import unnamed.AlbumListMessage;
import unnamed.AlbumMessage;
import unnamed.AttachmentMessage;
import unnamed.BoundsMessage;
import unnamed.BuddyListMessage;
import unnamed.BuddyListMessageBuilder;
import unnamed.BuddyMessage;
import unnamed.EdgeListMessage;
import unnamed.EdgeMessage;
import unnamed.FeedMessage;
import unnamed.GroupListMessage;
import unnamed.GroupListMessageBuilder;
import unnamed.GroupMessage;
import unnamed.GroupMessageBuilder;
import unnamed.ItemList4;
import unnamed.ItemList4Builder;
import unnamed.LinkListMessage;
import unnamed.LinkMessage;
import unnamed.PairListMessage;
import unnamed.PairMessage;
import unnamed.PlayerProfileProto;
import unnamed.ProfileMessage;
import unnamed.RangeMessage;
import unnamed.Record;
import unnamed.SeatedPlayerProto;

final class Payloads {
    /** The game ids: 1 Phom, 2 Tien len, 3 Ba Cay, 4 Sam, 5 Tien len (dem la), 8 Lieng. */
    static final int[] GAME_IDS = {1, 2, 3, 4, 5, 8};

    /**
     * Every cfg value is a time in seconds that the table screens read: turn timers, countdowns
     * before a round, notices. The keys' meanings are not told apart here, so all get one time.
     */
    private static final String CFG_KEYS = "1234567890abcdef";
    private static final byte CFG_SECONDS = 15;

    private static final String[] QUICK_PHRASES = {"Xin chào cả nhà", "Đánh nhanh lên nào", "Ván này hay quá"};

    private Payloads() {
    }

    static SFSObject m(GeneratedMessage message) {
        SFSObject params = new SFSObject();
        params.putByteArray("m", message.toByteArray());
        return params;
    }

    /**
     * auth: the player's session (Record, whose fields are SessionId, UserId, Username, Fullname,
     * Gold, Coin, Avatar, -, Mobile, VipLevel, ExpLevel, VipPercent, ...). A fresh account has no
     * avatar, VIP level 0 and experience level 1.
     */
    static SFSObject auth(Account account) {
        return m(Record.newBuilder()
                .setName(account.session)
                .setNumber(account.id)
                .setDisplayName(account.name)
                .setDescription(account.name)
                .setStartTime(account.gold)
                .setEndTime(account.coins)
                .setPath(account.phone == null ? "" : account.phone)
                .setLevel(0)
                .setDepth(1)
                .setRank(0)
                .build());
    }

    /** cfg: the timings (ByteSlotsResponse). */
    static SFSObject cfg() {
        SFSObject params = new SFSObject();
        for (int i = 0; i < CFG_KEYS.length(); i++) {
            params.putByte(CFG_KEYS.substring(i, i + 1), CFG_SECONDS);
        }
        return params;
    }

    /** p1: the statistics of each game (BoundsList): left the game id, top the count, bottom the amount. */
    static SFSObject statistics() {
        ItemList4Builder list = ItemList4.newBuilder();
        for (int gameId : GAME_IDS) {
            list.addItem(BoundsMessage.newBuilder().setLeft(gameId).setTop(0).setBottom(0).build());
        }
        return m(list.build());
    }

    /** p2: the friend requests waiting for an answer (AlbumList): none for a fresh account. */
    static SFSObject friendRequests() {
        return m(AlbumListMessage.newBuilder().build());
    }

    /**
     * p3: the top-up offers (Profile2): gold by SMS (album: the syntax, and each number with its
     * gold; the number's second digit picks the price shown, 6 for 10K and 7 for 15K), gold by
     * phone card (media: card value and gold) and xu for gold (feed: xu and gold).
     * No in-app purchases: the stand-in's billing is unpaid.
     */
    static SFSObject topUp() {
        AlbumMessage sms = AlbumMessage.newBuilder()
                .setTitle("NAP")
                .addCover(AttachmentMessage.newBuilder().setCaption("0600").setPosition(7000).setVisible(true).build())
                .addCover(AttachmentMessage.newBuilder().setCaption("0700").setPosition(11000).setVisible(true).build())
                .build();
        EdgeListMessage cards = EdgeListMessage.newBuilder()
                .addEdge(EdgeMessage.newBuilder().setPosition(10000).setTotal(10000).build())
                .addEdge(EdgeMessage.newBuilder().setPosition(50000).setTotal(50000).build())
                .build();
        FeedMessage xu = FeedMessage.newBuilder()
                .addAttachment(RangeMessage.newBuilder().setStart(100000).setEnd(10000).build())
                .addAttachment(RangeMessage.newBuilder().setStart(500000).setEnd(50000).build())
                .build();
        return m(ProfileMessage.newBuilder().setAlbum(sms).setMedia(cards).setFeed(xu).build());
    }

    /** p4: the notices (LinkList): each a tab title and its text. */
    static SFSObject notices() {
        return m(LinkListMessage.newBuilder()
                .addLink(notice("Chào mừng", "Chào mừng bạn đến với sân chơi. Chúc bạn chơi vui!"))
                .addLink(notice("Quà tặng", "Mời bạn bè và chia sẻ để nhận thêm xu miễn phí."))
                .build());
    }

    private static LinkMessage notice(String title, String text) {
        return LinkMessage.newBuilder().setText(title).setUrl(text).setEnabled(true).setVisible(true).build();
    }

    /**
     * p5: the free-coin offers (SeatedPlayer): the rewards for a like, a share and an invite, and
     * at most how many friends one invite may name (the level). The dialog's reward getters have
     * no field yet, so the profile's three counts all carry the same reward. A fresh account has
     * neither liked nor shared, so the seat is empty.
     */
    static SFSObject freeCoins() {
        int reward = 1000;
        return m(SeatedPlayerProto.newBuilder()
                .setProfile(PlayerProfileProto.newBuilder()
                        .setLevel(10).setWins(reward).setLosses(reward).setScore(reward).build())
                .build());
    }

    /** p6: the quick chat phrases (GroupList), one group for each game id. */
    static SFSObject quickPhrases() {
        GroupListMessageBuilder list = GroupListMessage.newBuilder();
        for (int gameId : GAME_IDS) {
            GroupMessageBuilder group = GroupMessage.newBuilder().setCount(gameId);
            for (String phrase : QUICK_PHRASES) {
                group.addMembers(phrase);
            }
            list.addGroup(group.build());
        }
        return m(list.build());
    }

    /** bl: the player's friends (BuddyListMessage). */
    static SFSObject buddies(Account account) {
        BuddyListMessageBuilder list = BuddyListMessage.newBuilder();
        for (String friend : account.friends) {
            list.addBuddy(BuddyMessage.newBuilder().setName(friend).setFullName(friend).setOnline(true).build());
        }
        return m(list.build());
    }

    /** lr1: the lucky-roll prizes (PairList): a phone card's value in VND and its cost in gold. */
    static SFSObject luckyRoll() {
        return m(PairListMessage.newBuilder()
                .addItem(PairMessage.newBuilder().setFirst(10000).setSecond(12000).build())
                .addItem(PairMessage.newBuilder().setFirst(20000).setSecond(24000).build())
                .addItem(PairMessage.newBuilder().setFirst(50000).setSecond(60000).build())
                .build());
    }
}
