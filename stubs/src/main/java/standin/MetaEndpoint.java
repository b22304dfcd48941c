/*
 * Stand-in for the game server's web side:
 *   - the meta config the client fetches at start (GET <base>/1w/meta or <base>/1wlocal/meta with
 *     query d, v, i): an Invitation whose Room holds the game server's address and port. The JVM
 *     setting standin.announce makes it announce "maintenance", an "update" (which may be skipped)
 *     or a "required-update", one version past the client's;
 *   - avatars: an upload (POST .../account/upload-avatar, a multipart file) is kept in memory and
 *     answered with its name; GET /u1w/u/<name><size>.jpg serves it back, in any size.
 * The client reaches it as an HTTP proxy, so the request line carries the absolute URL of a
 * placeholder host; only the path is matched. Every other path gets 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Invitation;
import unnamed.InvitationBuilder;
import unnamed.InviterAvatar;
import unnamed.Room;
import unnamed.RoomBuilder;
import unnamed.TextMessage;
import unnamed.UserInfo2;

final class MetaEndpoint {
    static final String HOTLINE = "19001234";
    /** Where the forgotten-password SMS goes, and the text before the account's name. */
    static final String PASSWORD_SMS_NUMBER = "8079";
    static final String PASSWORD_SMS_SYNTAX = "MK";
    /** An avatar's address: the uploaded name, then the size the client asks for. */
    private static final Pattern AVATAR = Pattern.compile("/u1w/u/(.+\\D)\\d+\\.jpg");
    private final HttpServer server;
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<String, byte[]>();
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
            Matcher avatar = AVATAR.matcher(path);
            if ("GET".equals(exchange.getRequestMethod())
                    && ("/1w/meta".equals(path) || "/1wlocal/meta".equals(path))) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                respond(exchange, "application/octet-stream",
                        config(exchange.getRequestHeaders().getFirst("Host"), query).toByteArray());
            } else if ("POST".equals(exchange.getRequestMethod())
                    && ("/1w/account/upload-avatar".equals(path) || "/1wlocal/account/upload-avatar".equals(path))) {
                String name = "avatar" + (avatars.size() + 1) + "-";
                avatars.put(name, uploadedFile(exchange));
                respond(exchange, "text/plain", name.getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(exchange.getRequestMethod()) && avatar.matches()
                    && avatars.containsKey(avatar.group(1))) {
                respond(exchange, "image/jpeg", avatars.get(avatar.group(1)));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static void respond(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The Room's name is the host the client asked for: the client takes it as its API and asset
     * host, so avatars and uploads come back here through the same proxy setting. The hotline
     * (InviterAvatar, read as the config's image) is the number the login screen dials; the
     * footer (InviterFbId) is the forgotten-password SMS. Maintenance is the inviter text; an
     * update is the InviterCoin: the new version, its prompt, the store id (the app's, i) and
     * whether it is required.
     */
    private Invitation config(String host, Map<String, String> query) {
        RoomBuilder room = Room.newBuilder().setIpv4(gameIpv4).setRank(gamePort);
        if (host != null && !host.isEmpty()) {
            room.setName(host);
        }
        InvitationBuilder config = Invitation.newBuilder().setRoom(room.build())
                .setInviterAvatar(InviterAvatar.newBuilder().setUrl(HOTLINE).build())
                .setInviterFbId(TextMessage.newBuilder().setText(PASSWORD_SMS_NUMBER).setHint(PASSWORD_SMS_SYNTAX).build());
        String announce = System.getProperty("standin.announce", "");
        if (announce.equals("maintenance")) {
            config.setInviter("Máy chủ đang bảo trì. Vui lòng quay lại sau.");
        } else if (announce.equals("update") || announce.equals("required-update")) {
            // The version code is two digits each of major, minor and patch.
            int code = Integer.parseInt(query.getOrDefault("v", "0"));
            String version = String.format("%d.%d.%d", code / 10000, code / 100 % 100, code % 100 + 1);
            boolean required = announce.equals("required-update");
            config.setInviterCoin(UserInfo2.newBuilder().setUsername(version)
                    .setFullname(required ? "Bạn cần cập nhật phiên bản " + version + " để tiếp tục chơi."
                            : "Đã có phiên bản mới " + version + ". Bạn có muốn cập nhật không?")
                    .setGold(query.getOrDefault("i", "")).setCoin(required).build());
        }
        return config.build();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<String, String>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** The file of a multipart upload: the bytes after the part's headers, up to the closing boundary. */
    private static byte[] uploadedFile(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] end = ("\r\n--" + type.substring(type.indexOf("boundary=") + "boundary=".length()))
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0) + 4;
        return Arrays.copyOfRange(body, start, indexOf(body, end, start));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i + part.length <= data.length; i++) {
            if (Arrays.equals(data, i, i + part.length, part, 0, part.length)) {
                return i;
            }
        }
        throw new IllegalArgumentException("not a multipart upload");
    }
}
