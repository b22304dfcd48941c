/*
 * Stand-in for the game server: one table, its seats (the client and simple bots), its owner and the
 * flow around a round: join, ready, start, results and balances, the snapshot for the next round,
 * chat, kick and leave. The game's own rules are in its TableGame. Everything here runs on the
 * table service's one thread.
 */
package standin;

import com.google.protobuf.GeneratedMessage;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.DeckInfoProto;
import unnamed.HandRecordListProto;
import unnamed.HandRecordListProtoBuilder;
import unnamed.HandRecordProto;
import unnamed.HandRecordProtoBuilder;
import unnamed.PlayerOptionsProto;
import unnamed.PositionMessage;
import unnamed.PositionMessage2;
import unnamed.ReadySeatsMessage;
import unnamed.ReadySeatsMessageBuilder;
import unnamed.RoomInfoMessage;
import unnamed.SeatInfo;
import unnamed.Tag2;

final class Table {
    /** How long the results stay before the snapshot for the next round. */
    static final long RESTART_DELAY_MS = 5000;
    /** How long a bot owner waits before it starts a round. */
    static final long BOT_START_DELAY_MS = 1500;
    /** The currency ids: xu and gold. */
    static final int XU = 1;
    static final int GOLD = 3;

    private static final String[] BOT_NAMES = {"Lan", "Minh", "Hùng", "Mai", "Tuấn", "Hoa"};
    private static final long BOT_MONEY = 500000;
    private static final long FIRST_BOT_ID = 900001;

    final TableService service;
    final int roomId;
    final int tableNumber;
    final int gameId;
    final int currency;
    final long bet;
    final TablePlayer[] seats;
    final TableGame game;
    final Random random = new Random();
    int owner = -1;
    /** Read by the lobby's table list too, on its own thread. */
    volatile boolean playing;
    /** Between a round's results and the snapshot for the next one. */
    boolean restarting;
    volatile boolean closed;
    private int botCount;

    Table(TableService service, int roomId, int tableNumber, int gameId, int currency, long bet, int maxSeats) {
        this.service = service;
        this.roomId = roomId;
        this.tableNumber = tableNumber;
        this.gameId = gameId;
        this.currency = currency;
        this.bet = bet;
        this.seats = new TablePlayer[maxSeats];
        this.game = TableGame.create(this);
    }

    /** The seated players in seat order. */
    List<TablePlayer> players() {
        List<TablePlayer> list = new ArrayList<TablePlayer>();
        for (TablePlayer player : seats) {
            if (player != null) {
                list.add(player);
            }
        }
        return list;
    }

    List<TablePlayer> humans() {
        List<TablePlayer> list = new ArrayList<TablePlayer>();
        for (TablePlayer player : seats) {
            if (player != null && !player.isBot()) {
                list.add(player);
            }
        }
        return list;
    }

    TablePlayer at(int seat) {
        return seat >= 0 && seat < seats.length ? seats[seat] : null;
    }

    TablePlayer find(GameEndpoint.Session session) {
        for (TablePlayer player : seats) {
            if (player != null && player.session == session) {
                return player;
            }
        }
        return null;
    }

    private int freeSeat() {
        for (int seat = 0; seat < seats.length; seat++) {
            if (seats[seat] == null) {
                return seat;
            }
        }
        return -1;
    }

    /** The seat of the client, or null when the table is full. */
    TablePlayer seatClient(GameEndpoint.Session session) {
        int seat = freeSeat();
        if (seat < 0) {
            return null;
        }
        Account account = session.account;
        TablePlayer player = new TablePlayer(seat, account.id, account.tableName, balance(account), session);
        seats[seat] = player;
        return player;
    }

    /** A new bot, always ready; null when the table is full. */
    TablePlayer seatBot() {
        int seat = freeSeat();
        if (seat < 0) {
            return null;
        }
        String name = BOT_NAMES[botCount % BOT_NAMES.length];
        TablePlayer bot = new TablePlayer(seat, FIRST_BOT_ID + roomId * 10L + botCount, name, BOT_MONEY, null);
        botCount++;
        bot.ready = true;
        seats[seat] = bot;
        return bot;
    }

    long balance(Account account) {
        return currency == GOLD ? account.gold : account.coins;
    }

    /** The table's stake and its owner's seat, as every room state carries them. */
    DeckInfoProto deck() {
        return DeckInfoProto.newBuilder().setBalance((int) bet).setActive(true).setSeatId(owner).build();
    }

    int mode() {
        return playing ? TableGame.PLAYING : TableGame.WAITING;
    }

    List<Integer> readySeats() {
        List<Integer> list = new ArrayList<Integer>();
        for (TablePlayer player : players()) {
            if (player.ready) {
                list.add(player.seat);
            }
        }
        return list;
    }

    void send(String cmd, GeneratedMessage message) {
        for (TablePlayer player : humans()) {
            sendTo(player, cmd, message);
        }
    }

    /** A command with no payload, to every client at the table. */
    void sendEmpty(String cmd) {
        for (TablePlayer player : humans()) {
            player.session.send(cmd, new SFSObject());
        }
    }

    void sendTo(TablePlayer player, String cmd, GeneratedMessage message) {
        if (player.session != null) {
            player.session.send(cmd, Payloads.m(message));
        }
    }

    /** Runs the task on the table thread after a delay, unless the table has closed by then. */
    void later(long delayMs, Runnable task) {
        service.later(this, delayMs, task);
    }

    /**
     * The client sits down: rj, the room state with the seats so far, then each new bot with 1 and
     * the bots' ready state with ry. With a bot owner the first bot is seated before the client.
     */
    void join(GameEndpoint.Session session, int bots, boolean botOwner) {
        int seatedBots = 0;
        if (botOwner) {
            owner = seatBot().seat;
            seatedBots++;
        }
        TablePlayer client = seatClient(session);
        client.ready = game.autoStarts();
        if (owner < 0) {
            owner = client.seat;
        }
        for (TablePlayer other : humans()) {
            if (other != client) {
                // During a round the newcomer waits at the side (3, a seat marked active) till the next.
                sendTo(other, playing ? "3" : "1", SeatInfo.newBuilder().setSeat(playing
                        ? client.toSeat().toBuilder().setActive(true).build() : client.toSeat()).build());
            }
        }
        session.send("rj", Payloads.m(RoomInfoMessage.newBuilder()
                .setRoomId(roomId)
                .setGameId(gameId)
                .setType(currency)
                .setTableNumber(tableNumber)
                .build()));
        sendTo(client, game.stateCommand(), game.state(client));
        for (; seatedBots < bots; seatedBots++) {
            TablePlayer bot = seatBot();
            if (bot == null) {
                break;
            }
            send("1", SeatInfo.newBuilder().setSeat(bot.toSeat()).build());
        }
        sendReady();
        startIfReady();
    }

    /** Every ready seat, with ry; not where rounds start by themselves, whose screen shows no ready state. */
    private void sendReady() {
        ReadySeatsMessageBuilder ready = ReadySeatsMessage.newBuilder();
        List<Integer> list = readySeats();
        if (list.isEmpty() || game.autoStarts()) {
            return;
        }
        for (int seat : list) {
            ready.addSeatIds(seat);
        }
        send("ry", ready.build());
    }

    /** ry / uy (and rd, continue, which is ry once a round is over). */
    void setReady(TablePlayer player, boolean ready) {
        if (playing || player.seat == owner && !game.autoStarts()) {
            return;
        }
        player.ready = ready;
        if (!game.autoStarts()) {
            send(ready ? "ry" : "uy", ReadySeatsMessage.newBuilder().setSeatId(player.seat).build());
        }
        startIfReady();
    }

    /**
     * A bot owner, and a game whose rounds start by themselves, starts as soon as every client at
     * the table is ready.
     */
    private void startIfReady() {
        TablePlayer ownerPlayer = at(owner);
        boolean starter = game.autoStarts() || ownerPlayer != null && ownerPlayer.isBot();
        if (playing || restarting || !starter || !everyoneReady()) {
            return;
        }
        // Still so after the pause: a client may have taken its ready back meanwhile.
        later(BOT_START_DELAY_MS, () -> {
            if (!playing && !restarting && everyoneReady()) {
                startRound();
            }
        });
    }

    /** At least two seated, and every client at the table ready. */
    private boolean everyoneReady() {
        for (TablePlayer player : humans()) {
            if (!player.ready) {
                return false;
            }
        }
        return players().size() >= 2;
    }

    /** st: the owner starts once at least two are seated. */
    void requestStart(TablePlayer player) {
        if (playing || restarting || player.seat != owner || players().size() < 2) {
            StandInServer.log("table " + roomId + ": start refused");
            return;
        }
        startRound();
    }

    private void startRound() {
        playing = true;
        for (TablePlayer player : players()) {
            player.ready = false;
        }
        StandInServer.log("table " + roomId + ": round starts");
        game.start();
    }

    /**
     * The round is over and its results are out: each client's statistics count it (p1), the
     * balances change by the amounts given ($), and after a pause the kicked bots leave (pe) and the
     * snapshot for the next round goes out, with the bots ready again, and every seat where rounds
     * start by themselves (the next one counts down).
     */
    void finishRound(Map<TablePlayer, Long> changes) {
        playing = false;
        restarting = true;
        HandRecordListProtoBuilder records = HandRecordListProto.newBuilder();
        for (Map.Entry<TablePlayer, Long> entry : changes.entrySet()) {
            TablePlayer player = entry.getKey();
            if (player == null) {
                continue; // a seat left during the round: it paid its stake then
            }
            long change = entry.getValue();
            player.money += change;
            if (player.account != null) {
                player.account.rounds.merge(gameId, 1, Integer::sum);
                if (change > 0) {
                    player.account.wins.merge(gameId, 1, Integer::sum);
                }
                player.session.send("p1", Payloads.statistics(player.account));
                if (currency == GOLD) {
                    player.account.gold += change;
                } else {
                    player.account.coins += change;
                }
            }
            // The seat field carries the user id. Xu go as folded (pot the balance) and bust (balance
            // the change), gold as won (bet the balance, winnings the change).
            HandRecordProtoBuilder record = HandRecordProto.newBuilder().setSeat((int) player.userId);
            if (currency == GOLD) {
                record.setWon(true).setBet(player.money).setWinnings(change);
            } else {
                record.setFolded(true).setPot(player.money).setBust(true).setBalance(change);
            }
            records.addItem(record.build());
        }
        send("$", records.build());
        for (TablePlayer player : players()) {
            player.ready = player.isBot() || game.autoStarts();
        }
        StandInServer.log("table " + roomId + ": round over " + changes.values());
        later(RESTART_DELAY_MS, this::restart);
    }

    private void restart() {
        restarting = false;
        for (TablePlayer player : players()) {
            if (player.leaving) {
                removeSeat(player);
            }
        }
        for (TablePlayer player : humans()) {
            sendTo(player, game.restartCommand(), game.restartSnapshot(player));
        }
        sendReady();
        startIfReady();
    }

    /**
     * The amounts a round moves: each loser pays its stake times the factor given to the winner.
     * Seats left during the round (null) have paid already and take nothing.
     */
    Map<TablePlayer, Long> winnerTakes(TablePlayer winner, Map<TablePlayer, Integer> factors) {
        Map<TablePlayer, Long> changes = new LinkedHashMap<TablePlayer, Long>();
        long total = 0;
        for (Map.Entry<TablePlayer, Integer> entry : factors.entrySet()) {
            if (entry.getKey() == winner || entry.getKey() == null) {
                continue;
            }
            long loss = Math.min(bet * entry.getValue(), Math.max(entry.getKey().money, 0));
            changes.put(entry.getKey(), -loss);
            total += loss;
        }
        changes.put(winner, total);
        return changes;
    }

    /** pm: the text goes to the whole table as the sender's. */
    void chat(TablePlayer player, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        send("pm", PlayerOptionsProto.newBuilder().setLabel(text).setCount(player.seat).setEnabled(true).build());
    }

    /**
     * kk: the owner kicks a player. A bot leaves at once between rounds (pe); during one its seat is
     * cleared (4) while the server plays its hand out, and it leaves when the round is over. A client
     * is kicked between rounds only: it leaves as with lr (lj, and pe to the others), then is told
     * why (lr, whose title the client shows).
     */
    void kick(TablePlayer by, String name) {
        if (by.seat != owner) {
            return;
        }
        for (TablePlayer player : players()) {
            if (player != by && player.name.equals(name)) {
                if (!player.isBot()) {
                    if (!playing) {
                        service.leave(this, player);
                        sendTo(player, "lr", Tag2.newBuilder().setNumber(0)
                                .setName("Bạn đã bị chủ bàn mời ra khỏi bàn").build());
                    }
                } else if (playing) {
                    player.leaving = true;
                    send("4", PositionMessage.newBuilder().setPosition(player.seat).build());
                } else {
                    removeSeat(player);
                }
                return;
            }
        }
    }

    private void removeSeat(TablePlayer player) {
        seats[player.seat] = null;
        send("pe", PositionMessage.newBuilder().setPosition(player.seat).build());
    }

    /**
     * lr: the client goes back to the table list (lj, unless it is joining another table). Leaving a
     * running round costs the stake, and the client gets its new balances ($, as the lobby's money
     * changes go). The last client to leave closes the table; otherwise the seat
     * is freed, as a seat cleared (4) while a round runs, which the next round's snapshot then
     * leaves out, else as a player gone (pe); and a new owner is named (5).
     */
    void leave(TablePlayer player, boolean toList) {
        boolean charged = playing && player.account != null;
        if (charged) {
            long loss = Math.min(bet, Math.max(balance(player.account), 0));
            if (currency == GOLD) {
                player.account.gold -= loss;
            } else {
                player.account.coins -= loss;
            }
        }
        seats[player.seat] = null;
        if (toList) {
            player.session.send("lj", new SFSObject());
        }
        if (charged) {
            player.session.send("$", Payloads.money(player.account));
        }
        if (humans().isEmpty()) {
            service.close(this);
            return;
        }
        send(playing ? "4" : "pe", PositionMessage.newBuilder().setPosition(player.seat).build());
        if (player.seat == owner) {
            owner = humans().get(0).seat;
            send("5", PositionMessage2.newBuilder().setPosition(owner).build());
        }
    }
}
