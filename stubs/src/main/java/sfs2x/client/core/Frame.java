/*
 * The stand-in SmartFox client's wire unit, shared with a stand-in server. On the stream a frame is
 * an int length and then that many bytes: a kind byte followed by the kind's fields.
 *   LOGIN               client to server: user, zone (both may be null), params
 *   EXTENSION_REQUEST   client to server: cmd, params, room id (-1 for no room)
 *   EXTENSION_RESPONSE  server to client: cmd, params
 *   LOGIN_ERROR         server to client: no fields
 * Null params are sent as an empty SFSObject.
 */
package sfs2x.client.core;

import com.smartfoxserver.v2.entities.data.SFSObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Frame {
    public static final byte LOGIN = 1;
    public static final byte EXTENSION_REQUEST = 2;
    public static final byte EXTENSION_RESPONSE = 3;
    public static final byte LOGIN_ERROR = 4;

    private static final int MAX_LENGTH = 16 * 1024 * 1024;

    private final byte kind;
    private final String name;
    private final String zone;
    private final SFSObject params;
    private final int roomId;

    private Frame(byte kind, String name, String zone, SFSObject params, int roomId) {
        this.kind = kind;
        this.name = name;
        this.zone = zone;
        this.params = params != null ? params : new SFSObject();
        this.roomId = roomId;
    }

    public static Frame login(String user, String zone, SFSObject params) {
        return new Frame(LOGIN, user, zone, params, -1);
    }

    public static Frame extensionRequest(String cmd, SFSObject params, int roomId) {
        return new Frame(EXTENSION_REQUEST, cmd, null, params, roomId);
    }

    public static Frame extensionResponse(String cmd, SFSObject params) {
        return new Frame(EXTENSION_RESPONSE, cmd, null, params, -1);
    }

    public static Frame loginError() {
        return new Frame(LOGIN_ERROR, null, null, null, -1);
    }

    public byte getKind() {
        return kind;
    }

    /** The user of a LOGIN frame. */
    public String getUser() {
        return name;
    }

    /** The command of an extension request or response. */
    public String getCmd() {
        return name;
    }

    public String getZone() {
        return zone;
    }

    public SFSObject getParams() {
        return params;
    }

    /** The room id of an extension request, -1 when it has no room. */
    public int getRoomId() {
        return roomId;
    }

    /** Writes the whole frame and flushes the stream. */
    public void writeTo(DataOutputStream out) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream body = new DataOutputStream(buffer);
        body.writeByte(kind);
        switch (kind) {
            case LOGIN:
                writeNullable(body, name);
                writeNullable(body, zone);
                params.writeTo(body);
                break;
            case EXTENSION_REQUEST:
                body.writeUTF(name);
                params.writeTo(body);
                body.writeInt(roomId);
                break;
            case EXTENSION_RESPONSE:
                body.writeUTF(name);
                params.writeTo(body);
                break;
            default:
                break;
        }
        body.flush();
        out.writeInt(buffer.size());
        buffer.writeTo(out);
        out.flush();
    }

    /** Reads one whole frame; throws EOFException at the end of the stream. */
    public static Frame readFrom(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 1 || length > MAX_LENGTH) {
            throw new IOException("bad frame length " + length);
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        DataInputStream body = new DataInputStream(new ByteArrayInputStream(bytes));
        byte kind = body.readByte();
        Frame frame;
        switch (kind) {
            case LOGIN: {
                String user = readNullable(body);
                String zone = readNullable(body);
                frame = login(user, zone, SFSObject.readFrom(body));
                break;
            }
            case EXTENSION_REQUEST: {
                String cmd = body.readUTF();
                SFSObject params = SFSObject.readFrom(body);
                frame = extensionRequest(cmd, params, body.readInt());
                break;
            }
            case EXTENSION_RESPONSE: {
                String cmd = body.readUTF();
                frame = extensionResponse(cmd, SFSObject.readFrom(body));
                break;
            }
            case LOGIN_ERROR:
                frame = loginError();
                break;
            default:
                throw new IOException("bad frame kind " + kind);
        }
        if (body.available() != 0) {
            throw new IOException("frame of kind " + kind + " has " + body.available() + " bytes left over");
        }
        return frame;
    }

    private static void writeNullable(DataOutputStream out, String value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeUTF(value);
        }
    }

    private static String readNullable(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }
}
