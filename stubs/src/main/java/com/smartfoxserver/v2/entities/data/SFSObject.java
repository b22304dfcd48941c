/*
 * Stand-in for the SmartFoxServer 2X client's SFSObject: a map of named, typed values that travels
 * with requests and responses. writeTo/readFrom are the stand-in's own binary form, shared with a
 * stand-in server; getInt and getBool are there for that server, which reads what the client puts.
 */
package com.smartfoxserver.v2.entities.data;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class SFSObject {
    /**
     * Only these six value kinds can be stored and written; the SFS2X client's SFSObject also
     * holds shorts, longs, floats, doubles, arrays and nested SFSObjects, which this stub has no
     * way to store.
     */
    private static final byte NULL = 0;
    private static final byte BOOL = 1;
    private static final byte BYTE = 2;
    private static final byte INT = 3;
    private static final byte UTF_STRING = 4;
    private static final byte BYTE_ARRAY = 5;
    private static final int MAX_LENGTH = 16 * 1024 * 1024;

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public static SFSObject newInstance() {
        return new SFSObject();
    }

    /** True when the key is absent or holds null. */
    public boolean isNull(String key) {
        return values.get(key) == null;
    }

    public void putUtfString(String key, String value) {
        values.put(key, value);
    }

    public String getUtfString(String key) {
        return (String) values.get(key);
    }

    public void putInt(String key, int value) {
        values.put(key, Integer.valueOf(value));
    }

    public Integer getInt(String key) {
        return (Integer) values.get(key);
    }

    public void putByte(String key, byte value) {
        values.put(key, Byte.valueOf(value));
    }

    /** The byte under the key, or null when it is absent. */
    public Byte getByte(String key) {
        return (Byte) values.get(key);
    }

    public void putBool(String key, boolean value) {
        values.put(key, Boolean.valueOf(value));
    }

    public Boolean getBool(String key) {
        return (Boolean) values.get(key);
    }

    public byte[] getByteArray(String key) {
        return (byte[]) values.get(key);
    }

    public void putByteArray(String key, byte[] value) {
        values.put(key, value);
    }

    /** Writes the entry count, then for each entry its key, a type tag and the value. */
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(values.size());
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            out.writeUTF(entry.getKey());
            Object value = entry.getValue();
            if (value == null) {
                out.writeByte(NULL);
            } else if (value instanceof Boolean) {
                out.writeByte(BOOL);
                out.writeBoolean(((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                out.writeByte(BYTE);
                out.writeByte(((Byte) value).byteValue());
            } else if (value instanceof Integer) {
                out.writeByte(INT);
                out.writeInt(((Integer) value).intValue());
            } else if (value instanceof String) {
                byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
                out.writeByte(UTF_STRING);
                out.writeInt(bytes.length);
                out.write(bytes);
            } else {
                byte[] bytes = (byte[]) value;
                out.writeByte(BYTE_ARRAY);
                out.writeInt(bytes.length);
                out.write(bytes);
            }
        }
    }

    /**
     * Reads only writeTo's layout, not the SFS2X binary form that the client's
     * SFSObject.newFromBinaryData parses. A negative count, an unknown tag, or a string or array
     * length below zero or above 16 MiB throws IOException. A stream that ends early fails in the
     * DataInputStream reads, and no partial object is returned.
     */
    public static SFSObject readFrom(DataInputStream in) throws IOException {
        SFSObject object = new SFSObject();
        int count = in.readInt();
        if (count < 0) {
            throw new IOException("bad entry count " + count);
        }
        for (int i = 0; i < count; i++) {
            String key = in.readUTF();
            byte type = in.readByte();
            switch (type) {
                case NULL:
                    object.values.put(key, null);
                    break;
                case BOOL:
                    object.putBool(key, in.readBoolean());
                    break;
                case BYTE:
                    object.putByte(key, in.readByte());
                    break;
                case INT:
                    object.putInt(key, in.readInt());
                    break;
                case UTF_STRING:
                    object.putUtfString(key, new String(readBytes(in), StandardCharsets.UTF_8));
                    break;
                case BYTE_ARRAY:
                    object.putByteArray(key, readBytes(in));
                    break;
                default:
                    throw new IOException("bad type " + type + " for key " + key);
            }
        }
        return object;
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0 || length > MAX_LENGTH) {
            throw new IOException("bad length " + length);
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            Object value = entry.getValue();
            sb.append(entry.getKey()).append('=')
                    .append(value instanceof byte[] ? "byte[" + ((byte[]) value).length + "]" : value);
        }
        return sb.append('}').toString();
    }
}
