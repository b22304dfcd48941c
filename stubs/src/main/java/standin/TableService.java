/*
 * Stand-in for the game server: tables (join, seats, ready, chat, leave) and the rounds played at
 * them with simple bots.
 *
 * Joining: jr {r, t[, p]} joins the table numbered r if there is one, otherwise opens a table with
 * stake r in currency t (1 xu, 3 gold) for the game chosen in the lobby; cr, c1-c5 {$, s, r[, p]}
 * open one for their game with s seats; pl {t} (quick play) sits the client at a table whose owner
 * is a bot, which starts as soon as the client is ready; jf {n} joins the table of a friend (the
 * lobby passes it on when the friend sits at one). A client whose balance is below the stake gets
 * er with code 1 (xu) or 2 (gold); one joining a full table gets er with a message. A table is opened for one client and its bots; other clients may
 * join it by its number or through a friend. Account.table tells the lobby where a player sits.
 *
 * At a table (requests naming the room): st, rd, ry, uy, lr, pm, kk, and the game's own commands,
 * gu among them (Tien len's pass; gu without a room is the lobby's). All table work runs on one
 * thread, so tables need no locks; bots move after short delays on the same thread.
 */
package standin;

import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import sfs2x.client.core.Frame;
import unnamed.Tag2;

final class TableService {
    /** The stake of a quick-play table and of a join that names none. */
    static final long DEFAULT_BET = 1000;
    private static final int DEFAULT_GAME = 2;
    private static final int BOTS = 3;

    private static final Set<String> JOIN_COMMANDS = new HashSet<String>(Arrays.asList(
            "jr", "pl", "jf", "cr", "c1", "c2", "c3", "c4", "c5"));
    private static final Set<String> TABLE_COMMANDS = new HashSet<String>(Arrays.asList(
            "st", "rd", "ry", "uy", "lr", "pm", "kk",
            "gu", "tc",
            "2a", "2b", "2c", "2d",
            "1a", "1b", "1c", "1d", "1e",
            "3a", "3b", "3c", "3k", "3l",
            "4a", "4b", "4c"));

    private final GameEndpoint endpoint;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "standin-tables");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<GameEndpoint.Session, Table> tables = new ConcurrentHashMap<GameEndpoint.Session, Table>();
    private int lastRoomId = 100;
    private int lastTableNumber;

    TableService(GameEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    /** Answers a table request; false when the command is not a table one. */
    boolean onRequest(GameEndpoint.Session session, Frame frame) {
        String cmd = frame.getCmd();
        boolean seated = tables.containsKey(session);
        if (JOIN_COMMANDS.contains(cmd)
                || (TABLE_COMMANDS.contains(cmd) && (seated || "lr".equals(cmd)) && !("gu".equals(cmd) && frame.getRoomId() < 0))) {
            executor.execute(() -> run(() -> handle(session, cmd, frame.getParams())));
            return true;
        }
        return false;
    }

    /** Runs a task on the table thread after a delay, unless its table has closed by then. */
    void later(Table table, long delayMs, Runnable task) {
        executor.schedule(() -> run(() -> {
            if (!table.closed && !abandoned(table)) {
                task.run();
            }
        }), delayMs, TimeUnit.MILLISECONDS);
    }

    void close(Table table) {
        table.closed = true;
        for (TablePlayer player : table.humans()) {
            if (player.account.table == table) {
                player.account.table = null;
            }
        }
        tables.values().removeIf(t -> t == table);
        StandInServer.log("table " + table.roomId + " closed");
    }

    /** The client leaves the table for the table list: it asked to (lr), or the owner kicked it (kk). */
    void leave(Table table, TablePlayer player) {
        tables.remove(player.session);
        player.account.table = null;
        table.leave(player, true);
    }

    /** A table whose clients have all gone away closes. */
    private boolean abandoned(Table table) {
        for (TablePlayer player : table.humans()) {
            if (endpoint.getSessions().contains(player.session)) {
                return false;
            }
        }
        close(table);
        return true;
    }

    private static void run(Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            StandInServer.log("table task failed: " + e);
            e.printStackTrace();
        }
    }

    private void handle(GameEndpoint.Session session, String cmd, SFSObject params) {
        StandInServer.log("table request " + cmd + " " + params);
        if (JOIN_COMMANDS.contains(cmd)) {
            join(session, cmd, params);
            return;
        }
        Table table = tables.get(session);
        TablePlayer player = table == null ? null : table.find(session);
        if (player == null) {
            if ("lr".equals(cmd)) {
                session.send("lj", new SFSObject());
            }
            return;
        }
        switch (cmd) {
            case "st":
                table.requestStart(player);
                break;
            case "ry":
            case "rd":
                if ("rd".equals(cmd) && !table.playing) {
                    session.send("ur", new SFSObject());
                }
                table.setReady(player, true);
                break;
            case "uy":
                table.setReady(player, false);
                break;
            case "lr":
                leave(table, player);
                break;
            case "pm":
                table.chat(player, params.getUtfString("m"));
                break;
            case "kk":
                table.kick(player, params.getUtfString("n"));
                break;
            default:
                if (!table.playing || !table.game.onRequest(player, cmd, params)) {
                    StandInServer.log("table " + table.roomId + ": ignored " + cmd);
                }
                break;
        }
    }

    /** jr, pl, jf, cr and c1-c5: the client joins or opens a table, leaving any it sits at. */
    private void join(GameEndpoint.Session session, String cmd, SFSObject params) {
        Account account = session.account;
        int gameId = account.gameId > 0 ? account.gameId : DEFAULT_GAME;
        int currency = Table.XU;
        long bet = DEFAULT_BET;
        int bots = BOTS;
        boolean botOwner = false;
        switch (cmd) {
            case "jr":
                currency = currencyOf(params.getByte("t"));
                Integer number = params.getInt("r");
                Table numbered = number == null ? null : find(number, gameId);
                if (numbered != null) {
                    enterIfFree(session, numbered);
                    return;
                }
                if (number != null && number > 0) {
                    bet = number;
                }
                break;
            case "pl":
                currency = currencyOf(params.getByte("t"));
                botOwner = true;
                break;
            case "jf":
                Table friends = friendsTable(params.getUtfString("n"));
                if (friends != null) {
                    enterIfFree(session, friends);
                }
                return;
            default:
                gameId = gameOfCreate(cmd);
                currency = currencyOf(params.getByte("r"));
                Integer stake = params.getInt("$");
                if (stake != null && stake > 0) {
                    bet = stake;
                }
                Byte size = params.getByte("s");
                if (size != null) {
                    bots = size - 1;
                }
                break;
        }
        long balance = currency == Table.GOLD ? account.gold : account.coins;
        if (balance < bet) {
            session.send("er", Payloads.m(Tag2.newBuilder()
                    .setNumber(currency == Table.GOLD ? 2 : 1)
                    .setName("")
                    .build()));
            return;
        }
        Table table = new Table(this, ++lastRoomId, ++lastTableNumber, gameId, currency, bet, TableGame.seats(gameId));
        bots = Math.max(1, Math.min(bots, table.seats.length - 1));
        enter(session, table, bots, botOwner);
    }

    /** Joins a table that is open already, or tells the client it is full (er). */
    private void enterIfFree(GameEndpoint.Session session, Table table) {
        if (table.players().size() < table.seats.length) {
            enter(session, table, 0, false);
        } else {
            session.send("er", Payloads.m(Tag2.newBuilder().setNumber(0).setName("Bàn đã đầy").build()));
        }
    }

    private void enter(GameEndpoint.Session session, Table table, int bots, boolean botOwner) {
        Table current = tables.get(session);
        if (current == table) {
            return;
        }
        if (current != null && current.find(session) != null) {
            tables.remove(session);
            current.leave(current.find(session), false);
        }
        StandInServer.log("table " + table.roomId + " (game " + table.gameId + ", no. " + table.tableNumber
                + ", stake " + table.bet + "): " + session.account.name + " joins");
        tables.put(session, table);
        session.account.table = table;
        table.join(session, bots, botOwner);
    }

    /** The open table of this game with this number. */
    private Table find(int number, int gameId) {
        for (Table table : tables.values()) {
            if (table.tableNumber == number && table.gameId == gameId) {
                return table;
            }
        }
        return null;
    }

    /** The open table of the player online under this name. */
    private Table friendsTable(String name) {
        for (GameEndpoint.Session other : endpoint.getSessions()) {
            Account account = other.account;
            Table table = account == null ? null : account.table;
            if (table != null && account.name.equals(name) && !table.closed) {
                return table;
            }
        }
        return null;
    }

    private static int currencyOf(Byte type) {
        return type != null && type == Table.GOLD ? Table.GOLD : Table.XU;
    }

    /** The game each create command opens (PlayClickListener). */
    private static int gameOfCreate(String cmd) {
        switch (cmd) {
            case "c1":
                return 3;
            case "c2":
                return 1;
            case "c3":
                return 4;
            case "c4":
                return 5;
            case "c5":
                return 8;
            default:
                return 2;
        }
    }
}
