/*
 * Stand-in for the game server's web side: the meta config the client fetches at start
 * (GET <base>/1w/meta or <base>/1wlocal/meta with query d, v, i). It answers an Invitation whose
 * Room holds the game server's address and port, and nothing that brings up the update or
 * maintenance prompt. The client reaches it as an HTTP proxy, so the request line carries the
 * absolute URL of a placeholder host; only the path is matched. Every other path gets 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import unnamed.Invitation;
import unnamed.InviterAvatar;
import unnamed.Room;
import unnamed.RoomBuilder;

final class MetaEndpoint {
    static final String HOTLINE = "19001234";
    private final HttpServer server;
    private final int gameIpv4;
    private final int gamePort;

    MetaEndpoint(InetAddress address, int port, int gameIpv4, int gamePort) throws IOException {
        this.gameIpv4 = gameIpv4;
        this.gamePort = gamePort;
        server = HttpServer.create(new InetSocketAddress(address, port), 0);
        server.createContext("/", this::handle);
    }

    int getPort() {
        return server.getAddress().getPort();
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            StandInServer.log("http " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            if ("GET".equals(exchange.getRequestMethod())
                    && ("/1w/meta".equals(path) || "/1wlocal/meta".equals(path))) {
                byte[] body = config(exchange.getRequestHeaders().getFirst("Host")).toByteArray();
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The Room's name is the host the client asked for: the client takes it as its API and asset
     * host, so avatars and uploads come back here through the same proxy setting. The hotline
     * (InviterAvatar, read as the config's image) is the number the login screen dials.
     */
    private Invitation config(String host) {
        RoomBuilder room = Room.newBuilder().setIpv4(gameIpv4).setRank(gamePort);
        if (host != null && !host.isEmpty()) {
            room.setName(host);
        }
        return Invitation.newBuilder().setRoom(room.build())
                .setInviterAvatar(InviterAvatar.newBuilder().setUrl(HOTLINE).build()).build();
    }
}
