/*
 * Stand-in for the SmartFoxServer 2X Java client's LoginRequest: logs a user into a zone, with
 * extra parameters for the server's login handler. The password is not kept: the callers always
 * pass null and send theirs in the parameters.
 */
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.SFSObject;

public class LoginRequest {
    private final String userName;
    private final String zoneName;
    private final SFSObject params;

    public LoginRequest(String userName, String password, String zoneName, SFSObject params) {
        this.userName = userName;
        this.zoneName = zoneName;
        this.params = params;
    }

    public String getUserName() {
        return userName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public SFSObject getParams() {
        return params;
    }
}
