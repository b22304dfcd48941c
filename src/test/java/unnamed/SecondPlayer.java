package unnamed;

import com.smartfoxserver.v2.entities.data.SFSObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import sfs2x.client.core.Frame;

/**
 * Another player on the stand-in server, beside the game in the window: a connection that speaks
 * the server's frames straight from the test, for the jobs that need someone else (an invitation,
 * a friend request, a table to join).
 */
final class SecondPlayer implements Closeable {
    private static int count;

    final String name;
    private final Socket socket;
    private final DataOutputStream out;
    private final List<Frame> received = new CopyOnWriteArrayList<Frame>();

    /** Registers a new account and waits for its login. */
    SecondPlayer() throws Exception {
        synchronized (SecondPlayer.class) {
            name = "other" + ++count;
        }
        socket = new Socket(InetAddress.getLoopbackAddress(), DesktopGame.start().game());
        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    received.add(Frame.readFrom(in));
                }
            } catch (IOException e) {
                // closed
            }
        }, "second-player");
        reader.setDaemon(true);
        reader.start();
        SFSObject login = new SFSObject();
        login.putUtfString("T", "3");
        login.putUtfString("p", "secret");
        login.putUtfString("m", "0900000001");
        write(Frame.login(name, "zone", login));
        await("auth");
    }

    /** Sends a request, as the client does. */
    void request(String cmd, SFSObject params) throws IOException {
        write(Frame.extensionRequest(cmd, params, -1));
    }

    /**
     * Chooses Tiến Lên and opens a xu table for two of its four seats (the other one a bot), so
     * that seats are left; returns the table's number.
     */
    int openATable() throws Exception {
        return openATable(2, "cr");
    }

    /** Chooses the game and opens a xu table for two with its create command; returns the table's number. */
    int openATable(int gameId, String create) throws Exception {
        chooseGame(gameId);
        SFSObject table = new SFSObject();
        table.putInt("$", 1000);
        table.putByte("s", (byte) 2);
        table.putByte("r", (byte) 1);
        request(create, table);
        return new RoomInfo(await("rj").getByteArray("m")).getTableNumber();
    }

    /** Chooses the game in the lobby, which lists its tables (and the player among those one may invite). */
    void chooseGame(int gameId) throws Exception {
        SFSObject game = new SFSObject();
        game.putByte("g", (byte) gameId);
        request("sg", game);
        await("lj");
    }

    /** Sits down at the xu table with this number, as joining it by number does. */
    void sitAt(int tableNumber) throws Exception {
        SFSObject table = new SFSObject();
        table.putInt("r", tableNumber);
        table.putByte("t", (byte) 1);
        request("jr", table);
        await("rj", params -> new RoomInfo(params.getByteArray("m")).getTableNumber() == tableNumber);
    }

    /** The parameters of the first reply of the command, waiting up to 10 seconds for it. */
    SFSObject await(String cmd) throws InterruptedException {
        return await(cmd, params -> true);
    }

    /** The parameters of the first reply of the command that matches, waiting up to 10 seconds for it. */
    SFSObject await(String cmd, Predicate<SFSObject> matches) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (Frame frame : received) {
                if (cmd.equals(frame.getCmd()) && matches.test(frame.getParams())) {
                    return frame.getParams();
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(name + " got no " + cmd);
    }

    private synchronized void write(Frame frame) throws IOException {
        frame.writeTo(out);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
