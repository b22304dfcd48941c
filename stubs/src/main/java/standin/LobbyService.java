/*
 * Stand-in for the game server: the lobby's requests (table list, friends, messages, leaderboards,
 * gift codes, lucky roll, shop, social rewards, invitations), answered from the accounts in memory.
 * Each reply is what CommandDispatcher reads for its command, with the fields that the screen or
 * dialog taking it reads.
 *
 * Refusals: a text goes as am {":" text}, which the client shows as a notice; a shortage of xu or
 * gold as er with code 1 or 2, for which the client offers a top-up. Balances: every change sends
 * the player "$" (UpdateMoney) with one record, whose seat is the user id, bet the gold, pot the xu,
 * and won and folded set. Billing stays unpaid: phone cards (+c) are refused; gold comes only from
 * a gift code.
 *
 * The table list (rs) shows, for the game chosen, the open tables of players online (by number)
 * and a fixed row for each stake (numbered by the stake, so that joining it opens a table with that
 * stake). Joining a friend (jf) and invitations read Account.table, which the table side keeps.
 */
package standin;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToLongFunction;

import sfs2x.client.core.Frame;
import unnamed.BuyCoinsResponse;
import unnamed.BuyCoinsResponseBuilder;
import unnamed.BuyGoldsResponse;
import unnamed.CoinRecord;
import unnamed.ContactGroupProto;
import unnamed.ContactGroupProtoBuilder;
import unnamed.FlagsMessage;
import unnamed.FriendRequestMessage;
import unnamed.GameInfoList;
import unnamed.GameInfoListBuilder;
import unnamed.InboxProto;
import unnamed.InboxProtoBuilder;
import unnamed.Item;
import unnamed.ItemListMessage;
import unnamed.ItemListMessageBuilder;
import unnamed.ListContainer;
import unnamed.ListContainerBuilder;
import unnamed.RewardListProto;
import unnamed.RewardListProtoBuilder;
import unnamed.RewardProto;
import unnamed.RoomDetailsProto;
import unnamed.RoomDetailsProtoBuilder;
import unnamed.Tag2;
import unnamed.TagMessage;
import unnamed.UserInfoProto;
import unnamed.UserListProto;
import unnamed.UserListProtoBuilder;
import unnamed.UserPictureProto;

final class LobbyService {
    /** The gift codes (gc), each good once for an account: the xu and the gold it gives. */
    private static final Map<String, int[]> GIFT_CODES = Map.of(
            "STANDIN", new int[] {10000, 0},
            "STANDINVANG", new int[] {0, 50000});
    /** The xu a lucky-roll spin costs, and the xu a spin ending on "xuxu" wins. */
    private static final int SPIN_COST = 1000;
    private static final int SPIN_PRIZE = 5000;
    /** The spins' results in turn (LuckyRollDialog.showResult): lose, xu, lose, card. */
    private static final int[] SPIN_RESULTS = {2, 3, 2, 1};
    /** The stakes of the fixed rows of the table list: xu tables and gold tables. */
    private static final int[] XU_STAKES = {100, 500, 1000, 5000, 10000, 100000};
    private static final int[] GOLD_STAKES = {1000, 5000, 10000, 50000};
    private static final int LEADERBOARD_SIZE = 10;

    private final GameEndpoint endpoint;
    private int lastRequestId;

    LobbyService(GameEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * The lobby's part of a login: friends (bl), messages (mm), the gold and xu histories (th, yh)
     * and the lucky-roll rewards (lrh). Friends online get a fresh bl that shows the player online.
     */
    synchronized void onLogin(GameEndpoint.Session session) {
        Account account = session.account;
        account.gameId = 0;
        session.send("bl", buddies(account));
        session.send("mm", messages(account.mails));
        session.send("th", Payloads.m(BuyGoldsResponse.newBuilder().build()));
        BuyCoinsResponseBuilder purchases = BuyCoinsResponse.newBuilder();
        for (CoinRecord record : account.xuPurchases) {
            purchases.addRecord(record);
        }
        session.send("yh", Payloads.m(purchases.build()));
        session.send("lrh", rewards(account));
        for (GameEndpoint.Session other : endpoint.getSessions()) {
            if (other.account != null && other.account != account && other.account.friends.contains(account.name)) {
                other.send("bl", buddies(other.account));
            }
        }
    }

    /** Answers a lobby request; false when the command is not a lobby one. */
    synchronized boolean onRequest(GameEndpoint.Session session, Frame frame) {
        Account me = session.account;
        SFSObject params = frame.getParams();
        switch (frame.getCmd()) {
            case "sg":
                Byte game = params.getByte("g");
                me.gameId = game == null ? 0 : game;
                session.send("lj", new SFSObject());
                session.send("rs", tableList(me.gameId));
                return true;
            case "f5":
                session.send("rs", tableList(me.gameId));
                return true;
            case "ug":
                me.gameId = 0;
                session.send("ll", new SFSObject());
                return true;
            case "-1":
                session.send("-1", richest());
                return true;
            case "-2":
                session.send("-2", bestByGame());
                return true;
            case "pp":
                changePassword(session, params.getUtfString("o"), params.getUtfString("n"));
                return true;
            case "md":
                sendMessage(session, params.getUtfString("n"), params.getUtfString("c"));
                return true;
            case "mn":
            case "me":
                updateMessage(me, params.getInt("m"), "me".equals(frame.getCmd()));
                return true;
            case "bl":
                session.send("bl", buddies(me));
                return true;
            case "ba":
                addFriend(session, params.getUtfString("n"));
                return true;
            case "br":
                me.friends.remove(params.getUtfString("n"));
                session.send("bl", buddies(me));
                return true;
            case "bc":
                answerFriendRequest(session, params.getInt("i"), "A".equals(params.getUtfString("a")));
                return true;
            case "tg":
                giveXu(session, params.getInt("$"), params.getUtfString("t"), params.getUtfString("m"));
                return true;
            case "jf":
                return joinFriend(session, params.getUtfString("n"));
            case "gc":
                redeemGiftCode(session, params.getUtfString("c"));
                return true;
            case "cp":
                StandInServer.log("feedback from " + me.name + ": " + params.getUtfString("m"));
                session.send("am", notice("Cảm ơn bạn đã góp ý!"));
                return true;
            case "+c":
                session.send("am", notice("Nạp thẻ không thành công: máy chủ thử không nhận thanh toán."));
                return true;
            case "yc":
                buyXu(session, params.getInt("c"));
                return true;
            case "lrr":
                spin(session);
                return true;
            case "lrs":
                takeCard(session, params.getInt("v"));
                return true;
            case "lrg":
                claimCard(session, params.getUtfString("c"), params.getByte("t"));
                return true;
            case "lrc":
                cancelCard(session, params.getUtfString("c"));
                return true;
            case "fcl":
            case "fcs":
            case "fci":
                socialReward(session, frame.getCmd(), params.getByteArray("m"));
                return true;
            case "gu":
                if (frame.getRoomId() >= 0) {
                    return false;
                }
                session.send("lu", invitable(me));
                return true;
            case "iv":
                invite(session, params.getUtfString("u"));
                return true;
            case "rgi":
                return true;
            default:
                return false;
        }
    }

    // Table list

    /**
     * rs: the tables of a game (ListContainer: xu tables as items, gold tables as extras), each an
     * Item read into a PlayerInfo: the number (bet, the BÀN column, sent back by jr), the stake
     * (maxPlayers, which the client compares with the balance), whether a round is on (private),
     * the players and the seats, and whether a password locks it (playing).
     */
    private SFSObject tableList(int gameId) {
        ListContainerBuilder list = ListContainer.newBuilder();
        List<Table> open = new ArrayList<Table>();
        for (GameEndpoint.Session session : endpoint.getSessions()) {
            Table table = session.account == null ? null : session.account.table;
            if (table != null && table.gameId == gameId && !table.closed && !open.contains(table)) {
                open.add(table);
            }
        }
        for (Table table : open) {
            Item row = row(table);
            if (table.currency == Table.GOLD) {
                list.addExtras(row);
            } else {
                list.addItems(row);
            }
        }
        int seats = TableGame.seats(gameId);
        for (int stake : XU_STAKES) {
            list.addItems(Item.newBuilder().setBet(stake).setMaxPlayers(stake).setCapacity(seats).build());
        }
        for (int stake : GOLD_STAKES) {
            list.addExtras(Item.newBuilder().setBet(stake).setMaxPlayers(stake).setCapacity(seats).build());
        }
        return Payloads.m(list.build());
    }

    private static Item row(Table table) {
        return Item.newBuilder()
                .setBet(table.tableNumber)
                .setMaxPlayers((int) table.bet)
                .setPrivate(table.playing)
                .setPlayerCount(table.players().size())
                .setCapacity(table.seats.length)
                .build();
    }

    // Leaderboards

    /** -1: the richest players (Inbox): by gold as pinned (amount: created), by xu as threads (updated). */
    private SFSObject richest() {
        InboxProtoBuilder inbox = InboxProto.newBuilder();
        int rank = 0;
        for (Account account : top(account -> account.gold)) {
            inbox.addPinned(UserInfoProto.newBuilder().setName(account.name).setKind(++rank)
                    .setCreated(account.gold).build());
        }
        rank = 0;
        for (Account account : top(account -> account.coins)) {
            inbox.addThreads(UserInfoProto.newBuilder().setName(account.name).setKind(++rank)
                    .setUpdated(account.coins).build());
        }
        return Payloads.m(inbox.build());
    }

    /**
     * -2: the best players of each game (UserList): a group per game id, whose users carry the rank
     * (kind), the level (width) and the wins (height).
     */
    private SFSObject bestByGame() {
        UserListProtoBuilder list = UserListProto.newBuilder();
        for (int gameId : Payloads.GAME_IDS) {
            ContactGroupProtoBuilder group = ContactGroupProto.newBuilder().setId(gameId);
            int rank = 0;
            for (Account account : top(account -> account.wins.getOrDefault(gameId, 0))) {
                group.addUsers(UserPictureProto.newBuilder().setName(account.name).setKind(++rank).setWidth(1)
                        .setHeight(account.wins.getOrDefault(gameId, 0)).build());
            }
            list.addUsers(group.build());
        }
        return Payloads.m(list.build());
    }

    private List<Account> top(ToLongFunction<Account> amount) {
        List<Account> all = endpoint.getAccounts().all();
        all.sort(Comparator.comparingLong(amount).reversed().thenComparing(account -> account.name));
        return all.subList(0, Math.min(LEADERBOARD_SIZE, all.size()));
    }

    // Password

    private static void changePassword(GameEndpoint.Session session, String oldPassword, String newPassword) {
        Account me = session.account;
        if (me.password == null || !me.password.equals(oldPassword)) {
            session.send("am", notice("Mật khẩu cũ không đúng."));
        } else if (newPassword == null || newPassword.length() < 6) {
            session.send("am", notice("Mật khẩu mới phải dài ít nhất 6 ký tự."));
        } else {
            me.password = newPassword;
            session.send("pp", new SFSObject());
        }
    }

    // Messages

    /** md: the message goes to the recipient's inbox, and to their client (mw) while they are online. */
    private void sendMessage(GameEndpoint.Session session, String to, String text) {
        Account recipient = endpoint.getAccounts().find(to);
        if (text == null || text.isEmpty()) {
            session.send("am", notice("Tin nhắn không có nội dung."));
        } else if (recipient == null) {
            session.send("am", notice(String.format("Không tìm thấy người chơi %s.", to)));
        } else {
            deliver(recipient, Mail.fromPlayer(session.account.name, text));
            SFSObject params = new SFSObject();
            params.putUtfString("n", to);
            session.send("md", params);
        }
    }

    private void deliver(Account recipient, Mail mail) {
        recipient.mails.add(mail);
        List<Mail> one = new ArrayList<Mail>();
        one.add(mail);
        for (GameEndpoint.Session session : sessionsOf(recipient)) {
            session.send("mw", messages(one));
        }
    }

    /**
     * mn marks a message read, me deletes it. No reply: the client changes its own list at once
     * (ReadMessageListener, DeleteMessageListener), and an mm would replace the list that the open
     * FriendsPanel's rows edit, so that a deleted row stays.
     */
    private static void updateMessage(Account me, Integer id, boolean delete) {
        for (Iterator<Mail> mails = me.mails.iterator(); mails.hasNext(); ) {
            Mail mail = mails.next();
            if (id != null && mail.id == id) {
                if (delete) {
                    mails.remove();
                } else {
                    mail.read = true;
                }
            }
        }
    }

    /** mm, mw: messages (GameInfoList), newest first. */
    private static SFSObject messages(List<Mail> mails) {
        GameInfoListBuilder list = GameInfoList.newBuilder();
        for (int i = mails.size() - 1; i >= 0; i--) {
            list.addInfos(mails.get(i).toMessage());
        }
        return Payloads.m(list.build());
    }

    // Friends

    private SFSObject buddies(Account account) {
        return Payloads.buddies(account, this::online);
    }

    /**
     * ba: the name joins the player's friends at once; the other player, unless they already count
     * the player as a friend, gets a request (bi, and p2 for the list of requests) to answer with bc.
     */
    private void addFriend(GameEndpoint.Session session, String name) {
        Account me = session.account;
        Account other = endpoint.getAccounts().find(name);
        if (other == null || other == me) {
            session.send("am", notice(String.format("Không thể kết bạn với %s.", name)));
            return;
        }
        if (!me.friends.contains(name)) {
            me.friends.add(name);
        }
        if (!other.friends.contains(me.name) && !other.friendRequests.containsValue(me.name)) {
            int id = ++lastRequestId;
            other.friendRequests.put(id, me.name);
            for (GameEndpoint.Session target : sessionsOf(other)) {
                target.send("bi", Payloads.m(FriendRequestMessage.newBuilder().setRequestId(id).setName(me.name)
                        .setMessage(String.format("%s muốn kết bạn với bạn.", me.name)).build()));
                target.send("p2", Payloads.friendRequests(other));
            }
        }
        session.send("bl", buddies(me));
    }

    /**
     * bc: the answer (FlagsMessage: the asker's name, the request id, accepted), then a fresh bl,
     * and p2 without the request (FriendRequestDialog leaves it in the client's list).
     */
    private void answerFriendRequest(GameEndpoint.Session session, Integer id, boolean accepted) {
        Account me = session.account;
        String asker = id == null ? null : me.friendRequests.remove(id);
        if (asker != null && accepted && !me.friends.contains(asker)) {
            me.friends.add(asker);
        }
        session.send("bc", Payloads.m(FlagsMessage.newBuilder().setLabel(asker == null ? "" : asker)
                .setCount(id == null ? 0 : id).setActive(accepted && asker != null).build()));
        session.send("bl", buddies(me));
        session.send("p2", Payloads.friendRequests(me));
    }

    /** jf: a friend at a table is the table side's to join; otherwise the player is told so. */
    private boolean joinFriend(GameEndpoint.Session session, String name) {
        Account friend = online(name);
        if (friend != null && friend.table != null) {
            return false;
        }
        session.send("am", notice(String.format("%s hiện không ngồi bàn chơi nào.", name)));
        return true;
    }

    // Xu and gold

    /**
     * tg: xu to another player, with a note that reaches their inbox. The reply is tg {n: the
     * recipient}, or tg {e: Tag2} with code 1 when the xu do not suffice and 200 for a notice.
     */
    private void giveXu(GameEndpoint.Session session, Integer amount, String to, String note) {
        Account me = session.account;
        Account recipient = endpoint.getAccounts().find(to);
        if (amount == null || amount <= 0) {
            session.send("tg", giftError(200, "Số xu tặng không hợp lệ."));
        } else if (recipient == null) {
            session.send("tg", giftError(200, String.format("Không tìm thấy người chơi %s.", to)));
        } else if (recipient == me) {
            session.send("tg", giftError(200, "Bạn không thể tặng xu cho chính mình."));
        } else if (me.coins < amount) {
            session.send("tg", giftError(1, "Bạn không đủ xu để tặng."));
        } else {
            me.coins -= amount;
            recipient.coins += amount;
            deliver(recipient, Mail.fromSystem("Quà tặng xu", String.format("%s tặng bạn %s xu.%n%s",
                    me.name, amount(amount), note == null ? "" : note)));
            sendMoney(recipient);
            SFSObject params = new SFSObject();
            params.putUtfString("n", to);
            session.send("tg", params);
            sendMoney(me);
        }
    }

    private static SFSObject giftError(int code, String text) {
        SFSObject params = new SFSObject();
        params.putByteArray("e", error(code, text).getByteArray("m"));
        return params;
    }

    /** yc: xu for gold at the rate of an offer of p3; the reply is the purchase (CoinRecord) for the xu history. */
    private void buyXu(GameEndpoint.Session session, Integer xu) {
        Account me = session.account;
        int[] pack = null;
        for (int[] offer : Payloads.XU_PACKS) {
            if (xu != null && offer[0] == xu) {
                pack = offer;
            }
        }
        if (pack == null) {
            session.send("am", notice("Gói xu không hợp lệ."));
        } else if (me.gold < pack[1]) {
            session.send("er", error(2, "Bạn không đủ vàng."));
        } else {
            me.gold -= pack[1];
            me.coins += pack[0];
            // Kind 1 is "bought with gold" (XuHistoryWindow); the value makes the client report it.
            CoinRecord record = CoinRecord.newBuilder().setType(1).setCoinAmount(pack[0]).setCoin(me.coins)
                    .setGoldAmount(pack[1]).setGold(me.gold).setTimestamp(System.currentTimeMillis())
                    .setValue(pack[0]).build();
            me.xuPurchases.add(record);
            session.send("yc", Payloads.m(record));
            sendMoney(me);
        }
    }

    private void redeemGiftCode(GameEndpoint.Session session, String code) {
        Account me = session.account;
        String key = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        int[] gift = GIFT_CODES.get(key);
        if (gift == null) {
            session.send("am", notice("Mã quà tặng không đúng hoặc đã hết hạn."));
        } else if (!me.usedGiftCodes.add(key)) {
            session.send("am", notice("Bạn đã dùng mã quà tặng này rồi."));
        } else {
            me.coins += gift[0];
            me.gold += gift[1];
            sendMoney(me);
            session.send("am", notice(gift[0] > 0
                    ? String.format("Bạn đã nhận được %s xu.", amount(gift[0]))
                    : String.format("Bạn đã nhận được %s vàng.", amount(gift[1]))));
        }
    }

    /**
     * fcl (like), fcs (share), fci (invite, with the friends' ids in the ActionRequest): xu once for
     * the like and once for the share, and for each friend invited up to the limit; then p5 again.
     */
    private void socialReward(GameEndpoint.Session session, String cmd, byte[] request) {
        Account me = session.account;
        int reward;
        if ("fci".equals(cmd)) {
            reward = Math.min(invitedCount(request), Payloads.INVITE_LIMIT) * Payloads.FREE_COIN_REWARD;
        } else if ("fcl".equals(cmd) ? me.liked : me.shared) {
            reward = 0;
        } else {
            me.liked |= "fcl".equals(cmd);
            me.shared |= "fcs".equals(cmd);
            reward = Payloads.FREE_COIN_REWARD;
        }
        if (reward == 0) {
            session.send("am", notice("Bạn đã nhận phần thưởng này rồi."));
            return;
        }
        me.coins += reward;
        sendMoney(me);
        session.send("p5", Payloads.freeCoins(me));
        session.send("am", notice(String.format("Bạn được tặng %s xu.", amount(reward))));
    }

    private static int invitedCount(byte[] request) {
        try {
            return request == null ? 0 : UnknownFieldSet.parseFrom(request).getField(2).getVarintList().size();
        } catch (InvalidProtocolBufferException e) {
            return 0;
        }
    }

    // Lucky roll

    /** lrr: a spin (Tag: the result code and a text); code 0 with a text refuses it. */
    private void spin(GameEndpoint.Session session) {
        Account me = session.account;
        if (me.coins < SPIN_COST) {
            session.send("lrr", Payloads.m(TagMessage.newBuilder().setCode(0)
                    .setLabel(String.format("Bạn cần %s xu cho mỗi lượt quay.", amount(SPIN_COST))).build()));
            return;
        }
        me.coins -= SPIN_COST;
        int result = SPIN_RESULTS[me.spins++ % SPIN_RESULTS.length];
        String label;
        if (result == 1) {
            label = "Chúc mừng bạn đã trúng thưởng thẻ cào!";
        } else if (result == 3) {
            me.coins += SPIN_PRIZE;
            label = String.format("Chúc mừng bạn đã trúng %s xu!", amount(SPIN_PRIZE));
        } else {
            label = "Chúc bạn may mắn lần sau!";
        }
        session.send("lrr", Payloads.m(TagMessage.newBuilder().setCode(result).setLabel(label).build()));
        sendMoney(me);
    }

    /** lrs: a phone card of a prize of lr1 for its gold; the reward waits for a carrier (lrg) or a cancel (lrc). */
    private void takeCard(GameEndpoint.Session session, Integer value) {
        Account me = session.account;
        int[] prize = null;
        for (int[] offer : Payloads.LUCKY_PRIZES) {
            if (value != null && offer[0] == value) {
                prize = offer;
            }
        }
        if (prize == null) {
            session.send("am", notice("Thẻ mệnh giá này đã hết."));
        } else if (me.gold < prize[1]) {
            session.send("er", error(2, "Bạn không đủ vàng."));
        } else {
            me.gold -= prize[1];
            Reward reward = new Reward(prize[0], prize[1]);
            me.rewards.add(reward);
            session.send("lrs", Payloads.m(reward.toMessage()));
            sendMoney(me);
            session.send("lrh", rewards(me));
        }
    }

    /** lrg: the card of a waiting reward for a carrier; its details go to the inbox. */
    private void claimCard(GameEndpoint.Session session, String code, Byte carrier) {
        Account me = session.account;
        Reward reward = pendingReward(me, code);
        if (reward == null || carrier == null) {
            session.send("am", notice("Mã nhận thưởng không hợp lệ."));
            return;
        }
        reward.carrier = carrier;
        reward.state = Reward.RECEIVED;
        session.send("lrg", Payloads.m(reward.toMessage()));
        deliver(me, Mail.fromSystem("Nhận thưởng thẻ cào", String.format(
                "Mã nhận thưởng %s: %s.%nMã thẻ cào %s, số serial %s.%nMáy chủ thử không phát thẻ thật.",
                reward.code, reward.card(), reward.cardCode, reward.serial)));
        session.send("lrh", rewards(me));
    }

    /** lrc: a waiting reward cancelled, its gold given back. */
    private void cancelCard(GameEndpoint.Session session, String code) {
        Account me = session.account;
        Reward reward = pendingReward(me, code);
        if (reward == null) {
            session.send("am", notice("Mã nhận thưởng không hợp lệ."));
            return;
        }
        reward.state = Reward.CANCELLED;
        me.gold += reward.cost;
        session.send("lrc", Payloads.m(reward.toMessage()));
        sendMoney(me);
        session.send("lrh", rewards(me));
    }

    private static Reward pendingReward(Account me, String code) {
        for (Reward reward : me.rewards) {
            if (reward.code.equals(code) && reward.state == Reward.PENDING) {
                return reward;
            }
        }
        return null;
    }

    /** lrh: the rewards (ItemListMessage of ItemMessage), newest first. */
    private static SFSObject rewards(Account account) {
        ItemListMessageBuilder list = ItemListMessage.newBuilder();
        for (int i = account.rewards.size() - 1; i >= 0; i--) {
            list.addItem(account.rewards.get(i).toMessage());
        }
        return Payloads.m(list.build());
    }

    // Invitations

    /**
     * lu: the players online who could join the player's table (RewardListProto): not at a table,
     * in the table list of the same game; each with name (title), gold (amount) and xu (expireTime).
     */
    private SFSObject invitable(Account me) {
        int gameId = me.table != null ? me.table.gameId : me.gameId;
        RewardListProtoBuilder list = RewardListProto.newBuilder();
        List<Account> listed = new ArrayList<Account>();
        for (GameEndpoint.Session session : endpoint.getSessions()) {
            Account other = session.account;
            if (other != null && other != me && other.table == null && other.gameId == gameId && gameId != 0
                    && !listed.contains(other)) {
                listed.add(other);
                list.addItems(RewardProto.newBuilder().setTitle(other.name).setAmount(other.gold)
                        .setExpireTime(other.coins).build());
            }
        }
        return Payloads.m(list.build());
    }

    /**
     * iv: an invitation (gi, RoomDetailsProto) to the invitee's client: the inviter's name and gold
     * (createdAt), their xu (expiresAt, present only for a xu table) and the table's row (owner).
     */
    private void invite(GameEndpoint.Session session, String name) {
        Account me = session.account;
        Table table = me.table;
        Account other = online(name);
        if (table == null) {
            session.send("am", notice("Bạn cần ngồi vào bàn để mời bạn chơi."));
        } else if (other == null) {
            session.send("am", notice(String.format("%s không còn trực tuyến.", name)));
        } else {
            RoomDetailsProtoBuilder invitation = RoomDetailsProto.newBuilder().setName(me.name).setCreatedAt(me.gold)
                    .setOwner(row(table));
            if (table.currency != Table.GOLD) {
                invitation.setExpiresAt(me.coins);
            }
            for (GameEndpoint.Session target : sessionsOf(other)) {
                target.send("gi", Payloads.m(invitation.build()));
            }
        }
    }

    // Sessions and small payloads

    /** The account of a name while a client is logged in to it, else null. */
    private Account online(String name) {
        for (GameEndpoint.Session session : endpoint.getSessions()) {
            if (session.account != null && session.account.name.equals(name)) {
                return session.account;
            }
        }
        return null;
    }

    private List<GameEndpoint.Session> sessionsOf(Account account) {
        List<GameEndpoint.Session> list = new ArrayList<GameEndpoint.Session>();
        for (GameEndpoint.Session session : endpoint.getSessions()) {
            if (session.account == account) {
                list.add(session);
            }
        }
        return list;
    }

    /** $: the player's balances, to each of their clients. */
    private void sendMoney(Account account) {
        for (GameEndpoint.Session session : sessionsOf(account)) {
            session.send("$", Payloads.money(account));
        }
    }

    /** am: a notice. */
    static SFSObject notice(String text) {
        SFSObject params = new SFSObject();
        params.putUtfString(":", text);
        return params;
    }

    /** er: an error (Tag2): code 1 for too few xu, 2 for too little gold, 200 for a notice. */
    private static SFSObject error(int code, String text) {
        return Payloads.m(Tag2.newBuilder().setNumber(code).setName(text).build());
    }

    /** An amount as the client writes one: 10000 as "10.000". */
    static String amount(long value) {
        return String.format(Locale.ROOT, "%,d", value).replace(',', '.');
    }
}
