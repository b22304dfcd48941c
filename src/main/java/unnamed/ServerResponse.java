/*
 * Base result object that the network client pushes onto GameData's table config. It holds a
 * numeric code, an optional ErrorInfo and text, and a ScreenTransition status that every
 * constructor starts at None. Subclasses parse their own payloads, and the Object and byte[]
 * constructors here ignore their argument.
 */
package unnamed;

import com.smartfoxserver.v2.entities.data.SFSObject;

import sfs2x.client.core.SFSEvent;

public class ServerResponse {
    private ErrorInfo error;
    private String text;
    private ScreenTransition status;
    private int code;

    public ServerResponse() {
        this.status = ScreenTransition.None;
    }

    public ServerResponse(int code) {
        this.status = ScreenTransition.None;
        this.code = code;
    }

    public ServerResponse(Object RESPONSE) {
        this.status = ScreenTransition.None;
    }

    public ServerResponse(byte[] data) {
        this.status = ScreenTransition.None;
    }

    /**
     * Returns the byte array stored under key m in the event's params SFSObject, or null when
     * params is absent; params of any other type fails the cast.
     */
    public static byte[] extractParamBytes(SFSEvent event) {
        SFSObject params = (SFSObject) event.getArguments().get("params");
        if (params != null) {
            return params.getByteArray("m");
        }
        return null;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ErrorInfo getError() {
        return this.error;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }

    public ScreenTransition getStatus() {
        return this.status;
    }

    public void setStatus(ScreenTransition status) {
        this.status = status;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
