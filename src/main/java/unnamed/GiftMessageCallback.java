/*
 * Finishes the locked-room path of GiftCallback. Once the password prompt returns, it sends "jf"
 * with the buddy name under "n" and the entered password under "p".
 */
package unnamed;

import com.smartfoxserver.v2.entities.data.SFSObject;

class GiftMessageCallback implements PasswordCallback {
    final GiftCallback owner;
    final BuddyInfo friend;

    GiftMessageCallback(GiftCallback owner, BuddyInfo friend) {
        this.owner = owner;
        this.friend = friend;
    }

    @Override
    public void onPasswordEntered(String password) {
        SFSObject params = new SFSObject();
        params.putUtfString("n", this.friend.getName());
        params.putUtfString("p", password);
        SmartfoxClient.INSTANCE.sendExtensionRequest("jf", params, null);
    }
}
