/*
 * Stand-in for the game server: the params of what it sends after a login, built with the
 * client's own message classes. Each message goes as bytes under "m", except cfg, whose values are
 * bytes under their own keys.
 */
package standin;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet.Field;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.Map;
import java.util.function.Function;

import unnamed.AlbumListMessage;
import unnamed.AlbumListMessageBuilder;
import unnamed.AlbumMessage;
import unnamed.AttachmentMessage;
import unnamed.BoundsMessage;
import unnamed.BuddyListMessage;
import unnamed.BuddyListMessageBuilder;
import unnamed.BuddyMessage;
import unnamed.EdgeListMessage;
import unnamed.EdgeMessage;
import unnamed.FeedMessage;
import unnamed.FeedMessageBuilder;
import unnamed.GroupListMessage;
import unnamed.GroupListMessageBuilder;
import unnamed.GroupMessage;
import unnamed.GroupMessageBuilder;
import unnamed.HandRecordListProto;
import unnamed.HandRecordProto;
import unnamed.ItemList4;
import unnamed.ItemList4Builder;
import unnamed.LinkListMessage;
import unnamed.LinkMessage;
import unnamed.PairListMessage;
import unnamed.PairListMessageBuilder;
import unnamed.PairMessage;
import unnamed.PhotoMessage;
import unnamed.PlayerProfileProto;
import unnamed.ProfileMessage;
import unnamed.RangeMessage;
import unnamed.Record;
import unnamed.SeatStatusProto;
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

    /** The xu for gold offers (p3, yc): xu bought, gold paid. */
    static final int[][] XU_PACKS = {{100000, 10000}, {500000, 50000}};
    /** The in-app item of the shop (p3): its product id, the gold it would give, its price in VND. */
    static final String IN_APP_ITEM = "standin.gold.22000";
    static final int IN_APP_GOLD = 22000;
    static final int IN_APP_PRICE = 20000;
    /** The lucky-roll prizes (lr1, lrs): a phone card's value in VND and its cost in gold. */
    static final int[][] LUCKY_PRIZES = {{10000, 12000}, {20000, 24000}, {50000, 60000}};
    /** The xu given for a like, a share and each invited friend (p5, fcl, fcs, fci). */
    static final int FREE_COIN_REWARD = 1000;
    /** At most how many friends one invite rewards (p5, fci). */
    static final int INVITE_LIMIT = 10;

    private static final String[] QUICK_PHRASES = {"Xin chào cả nhà", "Đánh nhanh lên nào", "Ván này hay quá"};

    private Payloads() {
    }

    /** The time in seconds that every cfg value gives: turn timers and countdowns alike. */
    static int cfgSeconds() {
        return CFG_SECONDS;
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

    /**
     * $: the player's balances (HandRecordList): one record, whose seat is the user id, won with the
     * gold as bet, folded with the xu as pot.
     */
    static SFSObject money(Account account) {
        return m(HandRecordListProto.newBuilder().addItem(HandRecordProto.newBuilder()
                .setSeat(account.id).setWon(true).setBet(account.gold).setFolded(true).setPot(account.coins).build())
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

    /**
     * p1: the player's statistics of each game (BoundsList), which the profile shows: left the game
     * id, top the rounds played, bottom the rounds won.
     */
    static SFSObject statistics(Account account) {
        ItemList4Builder list = ItemList4.newBuilder();
        for (int gameId : GAME_IDS) {
            list.addItem(BoundsMessage.newBuilder().setLeft(gameId).setTop(account.rounds.getOrDefault(gameId, 0))
                    .setBottom(account.wins.getOrDefault(gameId, 0)).build());
        }
        return m(list.build());
    }

    /**
     * p2: the friend requests waiting for an answer (AlbumList): each with the asker's name as
     * caption and the request id as width, which the answer (bc) sends back. None for a fresh
     * account.
     */
    static SFSObject friendRequests(Account account) {
        AlbumListMessageBuilder list = AlbumListMessage.newBuilder();
        for (Map.Entry<Integer, String> request : account.friendRequests.entrySet()) {
            list.addPhoto(PhotoMessage.newBuilder().setCaption(request.getValue()).setWidth(request.getKey()).build());
        }
        return m(list.build());
    }

    /**
     * p3: the top-up offers (Profile2): gold by SMS (album: the syntax, and each number with its
     * gold; the number's second digit picks the price shown, 6 for 10K and 7 for 15K), gold by
     * phone card (media: card value and gold), in-app items (actions: the product id, the gold and
     * the price; the desktop's billing leaves them unpaid) and xu for gold (feed: xu and gold).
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
        FeedMessageBuilder xu = FeedMessage.newBuilder();
        for (int[] pack : XU_PACKS) {
            xu.addAttachment(RangeMessage.newBuilder().setStart(pack[0]).setEnd(pack[1]).build());
        }
        byte[] profile = ProfileMessage.newBuilder().setAlbum(sms).setMedia(cards).setFeed(xu.build()).build()
                .toByteArray();
        // The action list (field 1) written field by field, as the client has no builder for it;
        // message bytes joined one after the other read as one message.
        UnknownFieldSet item = UnknownFieldSet.newBuilder()
                .addField(1, Field.newBuilder().addLengthDelimited(ByteString.copyFromUtf8(IN_APP_ITEM)).build())
                .addField(2, Field.newBuilder().addVarint(IN_APP_GOLD).build())
                .addField(3, Field.newBuilder().addVarint(IN_APP_PRICE).build())
                .build();
        UnknownFieldSet actions = UnknownFieldSet.newBuilder()
                .addField(1, Field.newBuilder().addLengthDelimited(item.toByteString()).build())
                .build();
        byte[] actionList = UnknownFieldSet.newBuilder()
                .addField(1, Field.newBuilder().addLengthDelimited(actions.toByteString()).build())
                .build().toByteArray();
        byte[] both = new byte[actionList.length + profile.length];
        System.arraycopy(actionList, 0, both, 0, actionList.length);
        System.arraycopy(profile, 0, both, actionList.length, profile.length);
        SFSObject params = new SFSObject();
        params.putByteArray("m", both);
        return params;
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
     * no field yet, so the profile's three counts all carry the same reward. The seat tells what
     * was taken: folded for the like, all-in for the share (SocialRewardsDialog).
     */
    static SFSObject freeCoins(Account account) {
        int reward = FREE_COIN_REWARD;
        return m(SeatedPlayerProto.newBuilder()
                .setProfile(PlayerProfileProto.newBuilder()
                        .setLevel(INVITE_LIMIT).setWins(reward).setLosses(reward).setScore(reward).build())
                .setSeat(SeatStatusProto.newBuilder().setFolded(account.liked).setAllIn(account.shared).build())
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

    /**
     * bl: the player's friends (BuddyListMessage). online gives a friend's account while they are
     * logged in, null otherwise; a friend at a table shows as playing that table's game.
     */
    static SFSObject buddies(Account account, Function<String, Account> online) {
        BuddyListMessageBuilder list = BuddyListMessage.newBuilder();
        for (String friend : account.friends) {
            Account other = online.apply(friend);
            Table table = other == null ? null : other.table;
            list.addBuddy(BuddyMessage.newBuilder().setName(friend).setFullName(friend).setOnline(other != null)
                    .setPlaying(table != null).setGameCode(table == null ? 0 : table.gameId).build());
        }
        return m(list.build());
    }

    /** lr1: the lucky-roll prizes (PairList): a phone card's value in VND and its cost in gold. */
    static SFSObject luckyRoll() {
        PairListMessageBuilder list = PairListMessage.newBuilder();
        for (int[] prize : LUCKY_PRIZES) {
            list.addItem(PairMessage.newBuilder().setFirst(prize[0]).setSecond(prize[1]).build());
        }
        return m(list.build());
    }
}
