/*
 * Stand-in for the SmartFoxServer 2X Java client's SmartFox: one session with a game server over
 * plain TCP, speaking the stand-in's own frames (sfs2x.client.core.Frame).
 *
 * connect() opens the socket on a background thread, which then reads the server's frames. Every
 * event is raised on that thread, to the listeners added for its type:
 *   "connection"        {success: Boolean}   once, after the connect attempt
 *   "extensionResponse" {cmd: String, params: SFSObject}   for each extension response frame
 *   "loginError"        {}                   for a login error frame
 *   "connectionLost"    {}                   when a connected session ends without disconnect()
 * A failed connect raises only "connection" with success false ("socketError" is never raised: the
 * caller already reports the failure on "connection", and a broken session ends in
 * "connectionLost"). Nothing is raised after disconnect().
 */
package sfs2x.client;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sfs2x.client.core.Frame;
import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.util.ConfigData;

public class SmartFox {
    private static final int CONNECT_TIMEOUT_MILLIS = 10000;

    private final Map<String, List<IEventListener>> listeners = new HashMap<String, List<IEventListener>>();
    private volatile ConfigData config;
    // socket and closed are guarded by this
    private Socket socket;
    private boolean closed;
    private volatile DataOutputStream out;
    private volatile boolean connected;

    /** The stand-in has no debug output, so the flag is ignored. */
    public SmartFox(boolean debug) {
    }

    public void addEventListener(String type, IEventListener listener) {
        synchronized (listeners) {
            List<IEventListener> list = listeners.get(type);
            if (list == null) {
                list = new ArrayList<IEventListener>();
                listeners.put(type, list);
            }
            list.add(listener);
        }
    }

    public void removeAllEventListeners() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    public void connect(final ConfigData config) {
        synchronized (this) {
            if (this.config != null) {
                throw new IllegalStateException("connect was already called");
            }
            this.config = config;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runSession(config);
            }
        }, "SmartFox");
        thread.setDaemon(true);
        thread.start();
    }

    public boolean isConnected() {
        return connected;
    }

    /** The zone of the configuration, or null before connect(). */
    public String getCurrentZone() {
        ConfigData config = this.config;
        return config != null ? config.getZone() : null;
    }

    /** Sends the login; a request without a zone goes to the configured one. */
    public void send(LoginRequest request) {
        String zone = request.getZoneName() != null ? request.getZoneName() : getCurrentZone();
        write(Frame.login(request.getUserName(), zone, request.getParams()));
    }

    public void send(ExtensionRequest request) {
        int roomId = request.getRoom() != null ? request.getRoom().getId() : -1;
        write(Frame.extensionRequest(request.getCommand(), request.getParams(), roomId));
    }

    /** Closes the session; no event follows. Safe to call from a listener. */
    public void disconnect() {
        Socket socket;
        synchronized (this) {
            closed = true;
            connected = false;
            socket = this.socket;
        }
        closeQuietly(socket);
    }

    /** A frame sent while not connected is dropped. A failed write closes the socket, so the reader ends the session. */
    private void write(Frame frame) {
        DataOutputStream out = this.out;
        if (!connected || out == null) {
            return;
        }
        synchronized (out) {
            try {
                frame.writeTo(out);
            } catch (IOException e) {
                Socket socket;
                synchronized (this) {
                    socket = this.socket;
                }
                closeQuietly(socket);
            }
        }
    }

    private void runSession(ConfigData config) {
        Socket socket = new Socket();
        synchronized (this) {
            if (closed) {
                return;
            }
            this.socket = socket;
        }
        DataInputStream in;
        try {
            socket.connect(new InetSocketAddress(config.getHost(), config.getPort()), CONNECT_TIMEOUT_MILLIS);
            socket.setTcpNoDelay(true);
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        } catch (IOException | RuntimeException e) {
            closeQuietly(socket);
            if (!isClosed()) {
                raise("connection", arguments("success", Boolean.FALSE));
            }
            return;
        }
        synchronized (this) {
            if (closed) {
                closeQuietly(socket);
                return;
            }
            connected = true;
        }
        raise("connection", arguments("success", Boolean.TRUE));
        try {
            while (true) {
                Frame frame = Frame.readFrom(in);
                if (frame.getKind() == Frame.EXTENSION_RESPONSE) {
                    Map<String, Object> args = arguments("cmd", frame.getCmd());
                    args.put("params", frame.getParams());
                    raise("extensionResponse", args);
                } else if (frame.getKind() == Frame.LOGIN_ERROR) {
                    raise("loginError", new HashMap<String, Object>());
                } else {
                    throw new IOException("unexpected frame kind " + frame.getKind() + " from the server");
                }
            }
        } catch (IOException e) {
            // the session is over
        }
        boolean lost;
        synchronized (this) {
            lost = !closed;
            connected = false;
        }
        closeQuietly(socket);
        if (lost) {
            raise("connectionLost", new HashMap<String, Object>());
        }
    }

    private synchronized boolean isClosed() {
        return closed;
    }

    /** Hands the event to the listeners of its type; a listener that throws does not end the session. */
    private void raise(String type, Map<String, Object> args) {
        List<IEventListener> targets;
        synchronized (listeners) {
            List<IEventListener> list = listeners.get(type);
            if (list == null) {
                return;
            }
            targets = new ArrayList<IEventListener>(list);
        }
        SFSEvent event = new SFSEvent(type, args);
        for (IEventListener listener : targets) {
            try {
                listener.dispatch(event);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private static Map<String, Object> arguments(String key, Object value) {
        Map<String, Object> args = new HashMap<String, Object>();
        args.put(key, value);
        return args;
    }

    private static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
