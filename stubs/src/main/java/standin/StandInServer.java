/*
 * Stand-in for the game server, for running the client on this machine. It serves, on loopback:
 *   - the meta config over HTTP (MetaEndpoint). The client's placeholder hosts reach it as an HTTP
 *     proxy: run the client with -Dhttp.proxyHost=localhost -Dhttp.proxyPort=<http port>;
 *   - the game server itself over TCP (GameEndpoint), speaking the stand-in SmartFox frames.
 * The meta config hands the client the game server's address and port, as the real one does.
 *
 * Usage: java standin.StandInServer [httpPort [gamePort]]   (0 or nothing picks a free port)
 * In-process: new StandInServer(0, 0).start() returns the bound ports; stop() ends both.
 */
package standin;

import com.google.common.net.InetAddresses;

import java.io.IOException;
import java.net.InetAddress;

public final class StandInServer {
    /** The bound ports: HTTP for the meta config, TCP for the game server. */
    public record Ports(int http, int game) {
    }

    private final int httpPort;
    private final int gamePort;
    private MetaEndpoint meta;
    private GameEndpoint game;

    /** A port of 0 picks a free one. */
    public StandInServer(int httpPort, int gamePort) {
        this.httpPort = httpPort;
        this.gamePort = gamePort;
    }

    public synchronized Ports start() throws IOException {
        if (game != null) {
            throw new IllegalStateException("already started");
        }
        InetAddress address = loopback();
        GameEndpoint game = new GameEndpoint(address, gamePort);
        try {
            meta = new MetaEndpoint(address, httpPort, InetAddresses.coerceToInteger(address), game.getPort());
        } catch (IOException e) {
            game.stop();
            throw e;
        }
        this.game = game;
        game.start();
        meta.start();
        return new Ports(meta.getPort(), game.getPort());
    }

    public synchronized void stop() {
        if (meta != null) {
            meta.stop();
            meta = null;
        }
        if (game != null) {
            game.stop();
            game = null;
        }
    }

    /**
     * For tests: the next deal, at any table, takes the cards (wire indexes, suit * 13 + rank) in
     * this order, the top of the deck first, instead of a shuffle.
     */
    public static void stackNextDeck(java.util.List<Integer> order) {
        Deck.stacked = order;
    }

    /** The IPv4 loopback address, the one the config hands out as an int. */
    static InetAddress loopback() {
        return InetAddresses.fromInteger(InetAddresses.coerceToInteger(InetAddress.getLoopbackAddress()));
    }

    static void log(String message) {
        System.out.println("[standin] " + message);
    }

    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int gamePort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StandInServer server = new StandInServer(httpPort, gamePort);
        Ports ports = server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("meta config (HTTP proxy): " + loopback().getHostAddress() + ":" + ports.http());
        System.out.println("game server (TCP):        " + loopback().getHostAddress() + ":" + ports.game());
        System.out.println("run the client with -Dhttp.proxyHost=localhost -Dhttp.proxyPort=" + ports.http());
    }
}
