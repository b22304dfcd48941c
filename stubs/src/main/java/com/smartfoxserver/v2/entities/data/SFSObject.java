/*
 * Stand-in for the SmartFoxServer 2X client's SFSObject: a map of named, typed values that travels
 * with requests and responses.
 */
package com.smartfoxserver.v2.entities.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class SFSObject {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public byte[] getByteArray(String key) {
        return (byte[]) values.get(key);
    }

    public void putByteArray(String key, byte[] value) {
        values.put(key, value);
    }
}
