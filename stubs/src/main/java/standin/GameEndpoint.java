/*
 * Stand-in for the game server's SmartFox side: a TCP server speaking the stand-in client's frames
 * (sfs2x.client.core.Frame), one thread per connection.
 *
 * A LOGIN frame carries the type under "T" (params as SmartfoxClient builds them):
 *   "1" account: user is the name, "p" the password; an unknown name or a wrong password fails
 *   "2" Facebook: user is the Facebook id ("f" the token, not checked); the first login makes the account
 *   "3" register: user is the new name with "p" and "m" (phone), or a Facebook id with "f"
 *   "4" quick play: user is the device token; the first one makes a guest
 * A failed login gets a LOGIN_ERROR frame (a refused registration first a notice, am, saying why)
 * and the connection stays open. A good one gets auth, cfg and the lobby data (p1 to p6, lr1, then
 * LobbyService.onLogin's). Extension requests go to onRequest; one it does not know is logged and
 * ignored, as is any before a login.
 */
package standin;

import com.smartfoxserver.v2.entities.data.SFSObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import sfs2x.client.core.Frame;

final class GameEndpoint {
    private final ServerSocket server;
    private final Accounts accounts = new Accounts();
    private final Set<Session> sessions = ConcurrentHashMap.newKeySet();
    private final LobbyService lobby = new LobbyService(this);
    private final TableService tables = new TableService(this);

    GameEndpoint(InetAddress address, int port) throws IOException {
        server = new ServerSocket(port, 50, address);
    }

    int getPort() {
        return server.getLocalPort();
    }

    void start() {
        Thread thread = new Thread(this::acceptLoop, "standin-accept");
        thread.setDaemon(true);
        thread.start();
    }

    void stop() {
        close(server);
        for (Session session : sessions) {
            session.close();
        }
    }

    private void acceptLoop() {
        while (true) {
            Socket socket;
            try {
                socket = server.accept();
            } catch (IOException e) {
                return;
            }
            Session session = new Session(socket);
            sessions.add(session);
            Thread thread = new Thread(session::run, "standin-session");
            thread.setDaemon(true);
            thread.start();
        }
    }

    private void onLogin(Session session, Frame frame) {
        SFSObject params = frame.getParams();
        String type = params.getUtfString("T");
        String user = frame.getUser();
        StandInServer.log("login T=" + type + " user=" + user + " zone=" + frame.getZone());
        Account account = null;
        if ("1".equals(type)) {
            account = accounts.logIn(user, params.getUtfString("p"));
        } else if ("2".equals(type)) {
            account = accounts.facebook(user, null);
        } else if ("3".equals(type)) {
            account = params.isNull("f")
                    ? accounts.register(user, params.getUtfString("p"), params.getUtfString("m"))
                    : accounts.facebook(user, params.getUtfString("m"));
        } else if ("4".equals(type)) {
            account = accounts.guest(user);
        }
        if (account == null) {
            StandInServer.log("login refused");
            if ("3".equals(type)) {
                // The client's login error says only that the login failed: the reason comes as a
                // notice.
                session.send("am", LobbyService.notice("Tên tài khoản đã có người dùng. Vui lòng chọn tên khác."));
            }
            session.write(Frame.loginError());
            return;
        }
        session.account = account;
        session.send("auth", Payloads.auth(account));
        session.send("cfg", Payloads.cfg());
        session.send("p1", Payloads.statistics(account));
        session.send("p2", Payloads.friendRequests(account));
        session.send("p3", Payloads.topUp());
        session.send("p4", Payloads.notices());
        session.send("p5", Payloads.freeCoins(account));
        session.send("p6", Payloads.quickPhrases());
        session.send("lr1", Payloads.luckyRoll());
        lobby.onLogin(session);
    }

    private void onRequest(Session session, Frame frame) {
        String cmd = frame.getCmd();
        if (session.account == null) {
            StandInServer.log("ignored before login: " + cmd + " " + frame.getParams());
            return;
        }
        if (!lobby.onRequest(session, frame) && !tables.onRequest(session, frame)) {
            StandInServer.log("ignored: " + cmd + " room=" + frame.getRoomId() + " " + frame.getParams());
        }
    }

    Accounts getAccounts() {
        return accounts;
    }

    /** The sessions logged in now. */
    Set<Session> getSessions() {
        return sessions;
    }

    private static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /** One client connection. */
    final class Session {
        private final Socket socket;
        private DataOutputStream out;
        volatile Account account;

        Session(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                socket.setTcpNoDelay(true);
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                synchronized (this) {
                    out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                }
                while (true) {
                    Frame frame = Frame.readFrom(in);
                    if (frame.getKind() == Frame.LOGIN) {
                        onLogin(this, frame);
                    } else if (frame.getKind() == Frame.EXTENSION_REQUEST) {
                        onRequest(this, frame);
                    } else {
                        throw new IOException("unexpected frame kind " + frame.getKind() + " from a client");
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                close();
            }
        }

        void send(String cmd, SFSObject params) {
            write(Frame.extensionResponse(cmd, params));
        }

        /** A failed write closes the connection, which ends the session's reader. */
        synchronized void write(Frame frame) {
            if (out == null) {
                return;
            }
            try {
                frame.writeTo(out);
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            sessions.remove(this);
            GameEndpoint.close(socket);
        }
    }
}
