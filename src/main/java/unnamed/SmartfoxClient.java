/*
 * Singleton that owns one SmartFox connection. It connects to the host and port from the remote
 * config header and then sends a login request whose parameters depend on which login method
 * started it. loginStep records that method, so onConnection can resume the login once the socket
 * is up. dispatch routes each library event to a handler: extension responses go to
 * CommandDispatcher, and failures are reported by pushing a ServerResponse with a status code and
 * ErrorInfo onto GameData's table config. Start with login, loginWithGoogle or loginAlternate;
 * sendExtensionRequest needs an existing client.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.Disposable;
import com.smartfoxserver.v2.entities.data.SFSObject;

import sfs2x.client.SmartFox;
import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.Room;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.util.ConfigData;

public class SmartfoxClient implements Disposable, IEventListener {

    public static final SmartfoxClient INSTANCE = new SmartfoxClient();
    private SmartFox smartFox;
    /**
     * 0 until a login starts. Values 1, 2 and 3 select what onConnection resumes. Value 4 marks a
     * request already sent, and 3 is also kept while the alternate login is sent; onLoginError
     * reports only at 3 or 4.
     */
    private int loginStep = 0;
    /**
     * Remembered so that a login resumed after connecting uses the same credential kind: token and
     * numeric user id instead of user name and password.
     */
    private boolean useAltLogin = false;
    // set when the disconnect was requested, so no connection-lost error is reported
    private boolean reconnectFlag = false;


    private SmartfoxClient() {
    }

    /**
     * Drops any previous client first, so its socket and listeners never feed events into the new
     * session. It then clears reconnectFlag so that a loss on this connection is reported again.
     */
    private void connectSmartFox() {
        disconnect();
        this.reconnectFlag = false;
        this.smartFox = new SmartFox(false);
        this.smartFox.addEventListener("connection", this);
        this.smartFox.addEventListener("connectionLost", this);
        this.smartFox.addEventListener("socketError", this);
        this.smartFox.addEventListener("loginError", this);

        this.smartFox.addEventListener("extensionResponse", this);

        ConfigData configData = new ConfigData();
        // With no config header there is no host to dial, so a status 3 error is pushed and
        // connect is never called.
        if (GameData.getInstance().getRemoteConfig() == null || GameData.getInstance().getRemoteConfig().getHeader() == null) {
            ServerResponse response = new ServerResponse(3);
            response.setError(new ErrorInfo(Integer.MIN_VALUE, "Không thể kết nối tới server"));
            GameData.getInstance().getTableConfig().push(response);
            return;
        }
        Gdx.app.log("SmartfoxClient", "ip: " + GameData.getInstance().getRemoteConfig().getHeader().getIpv4() + " assetIp: " + GameData.getInstance().getRemoteConfig().getHeader().getIpv6() + " port: " + GameData.getInstance().getRemoteConfig().getHeader().getRank());
        configData.setHost(GameData.getInstance().getRemoteConfig().getHeader().getIpv4());
        configData.setPort(GameData.getInstance().getRemoteConfig().getHeader().getRank());
        configData.setZone(AppConfig.TAG_VERSION);
        // Turns off the BlueBox HTTP tunnelling fallback, so only the direct socket is tried.
        configData.setUseBBox(false);
        // connect is asynchronous; the outcome arrives as a connection event handled by
        // onConnection.
        this.smartFox.connect(configData);
    }

    /**
     * Needs either useAltLogin or a non-empty room user name; otherwise it pushes a status 4 error
     * without connecting. When connected, the request goes out at once. When not, loginStep 1
     * makes onConnection call sendLogin after the socket opens.
     */
    public void login(boolean useAltLogin) {
        this.useAltLogin = useAltLogin;
        RoomData roomData = GameData.getInstance().getRoomData();
        if (useAltLogin || roomData.getUserName().length() >= 1) {
            this.loginStep = 1;
            if (isConnected()) {
                sendLogin(useAltLogin);
                return;
            } else {
                connectSmartFox();
                return;
            }
        }
        ServerResponse response = new ServerResponse(4);
        response.setError(new ErrorInfo(Integer.MIN_VALUE, "Không thể đăng nhập"));
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * A null user name and an empty one push different error codes, both with status 3. When
     * connected, it sends a login of type 4 directly and sets loginStep to 4 first, so a
     * loginError is reported. When not connected, loginStep 2 makes onConnection call this method
     * again, and that call takes the connected branch.
     */
    public void loginWithGoogle() {
        RoomData roomData = GameData.getInstance().getRoomData();
        if (roomData.getUserName() == null) {
            ServerResponse response = new ServerResponse(3);
            response.setError(new ErrorInfo(-2147479552, "Bạn cần đăng nhập tài khoản google play để có thể chơi ngay."));
            GameData.getInstance().getTableConfig().push(response);
        } else if (roomData.getUserName().length() <= 0) {
            ServerResponse response = new ServerResponse(3);
            response.setError(new ErrorInfo(Integer.MIN_VALUE, "Không thể đăng nhập"));
            GameData.getInstance().getTableConfig().push(response);
        } else {
            this.loginStep = 2;
            if (isConnected()) {
                this.loginStep = 4;
                int versionCode = AppUtils.getVersionCode();
                SFSObject params = new SFSObject();
                params.putUtfString("d", "a");
                params.putInt("v", versionCode);
                params.putUtfString("e", GameData.getInstance().getUserName());
                params.putUtfString("l", GameData.getInstance().getPassword());
                params.putUtfString("i", AppConfig.APP_PACKAGE);
                params.putUtfString("T", String.format("%d", 4));
                this.smartFox.send(new LoginRequest(roomData.getUserName(), null, this.smartFox.getCurrentZone(), params));
                return;
            }
            connectSmartFox();
        }
    }

    /**
     * Same checks as login, but it uses loginStep 3, resumes through sendAltLogin, and reports a
     * rejected precondition with status 1.
     */
    public void loginAlternate(boolean useAltLogin) {
        this.useAltLogin = useAltLogin;
        RoomData roomData = GameData.getInstance().getRoomData();
        if (useAltLogin || roomData.getUserName().length() >= 1) {
            this.loginStep = 3;
            if (isConnected()) {
                sendAltLogin(useAltLogin);
                return;
            } else {
                connectSmartFox();
                return;
            }
        }
        ServerResponse response = new ServerResponse(1);
        response.setError(new ErrorInfo(Integer.MIN_VALUE, "Không thể đăng nhập"));
        GameData.getInstance().getTableConfig().push(response);
    }

    /**
     * False when no client exists, such as before the first connect or after disconnect.
     */
    public boolean isConnected() {
        return this.smartFox != null ? this.smartFox.isConnected() : false;
    }

    /**
     * The flag stays set until connectSmartFox clears it on the next connection.
     */
    public void disconnectIntentionally() {
        this.reconnectFlag = true;
        disconnect();
    }

    /**
     * Both branches send the fixed keys d, v, e, l, i and T. T is the decimal string 1 for a name
     * and password login or 2 for the token login.
     */
    private void sendLogin(boolean useAltLogin) {
        this.loginStep = 4;
        RoomData roomData = GameData.getInstance().getRoomData();
        int versionCode = AppUtils.getVersionCode();
        SFSObject params = new SFSObject();
        params.putUtfString("d", "a");
        params.putInt("v", versionCode);
        params.putUtfString("e", GameData.getInstance().getUserName());
        params.putUtfString("l", GameData.getInstance().getPassword());
        params.putUtfString("i", AppConfig.APP_PACKAGE);
        params.putUtfString("T", String.format("%d", Integer.valueOf(useAltLogin ? 2 : 1)));

        // A password login uses the room user name as the login name. A token login uses the
        // numeric user id as a decimal string, so 1234 becomes "1234". Both use the zone joined
        // during connect.
        if (!useAltLogin) {
            params.putUtfString("p", roomData.getPassword());
            this.smartFox.send(new LoginRequest(roomData.getUserName(), null, this.smartFox.getCurrentZone(), params));
        } else {
            params.putUtfString("f", roomData.getFacebookToken());
            this.smartFox.send(new LoginRequest(Long.toString(roomData.getFacebookUserId()), null, this.smartFox.getCurrentZone(), params));
        }
    }

    /**
     * Sends the same parameters as sendLogin, but T is always 3 and the room phone is added under
     * key m. loginStep stays 3, so a loginError here is reported with status 5.
     */
    private void sendAltLogin(boolean useAltLogin) {
        this.loginStep = 3;
        RoomData roomData = GameData.getInstance().getRoomData();
        int versionCode = AppUtils.getVersionCode();
        SFSObject params = new SFSObject();
        params.putUtfString("d", "a");
        params.putInt("v", versionCode);
        params.putUtfString("e", GameData.getInstance().getUserName());
        params.putUtfString("l", GameData.getInstance().getPassword());
        params.putUtfString("i", AppConfig.APP_PACKAGE);
        params.putUtfString("T", String.format("%d", 3));
        params.putUtfString("m", roomData.getPhone());
        if (!useAltLogin) {
            params.putUtfString("p", roomData.getPassword());
            this.smartFox.send(new LoginRequest(roomData.getUserName(), null, this.smartFox.getCurrentZone(), params));
            return;
        }
        params.putUtfString("f", roomData.getFacebookToken());
        this.smartFox.send(new LoginRequest(Long.toString(roomData.getFacebookUserId()), null, this.smartFox.getCurrentZone(), params));
    }

    /**
     * Returns false for a null or empty command or when no client exists. True only means the
     * request was handed to the client: connection state is not checked and no reply is awaited.
     * Replies arrive later as extensionResponse events.
     */
    public boolean sendExtensionRequest(String command, SFSObject params, Room room) {
        if (command == null) {
            return false;
        }
        if (command.length() < 1) {
            return false;
        }
        if (this.smartFox != null) {
            this.smartFox.send(new ExtensionRequest(command, params, room));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void dispatch(BaseEvent baseEvent) {
        Gdx.app.log("Smartfox", "Dispatching " + baseEvent.getType() + " (arguments=" + baseEvent.getArguments() + ")");
        String type = baseEvent.getType();
        if (type.equalsIgnoreCase("connection")) {
            onConnection(baseEvent);
        } else if (type.equalsIgnoreCase("connectionLost")) {
            onConnectionLost(baseEvent);
        } else if (type.equalsIgnoreCase("loginError")) {
            onLoginError(baseEvent);
        } else if (type.equals("socketError")) {
            onSocketError(baseEvent);
        } else if (type.equalsIgnoreCase("extensionResponse")) {
            onExtensionResponse((SFSEvent) baseEvent);
        }
    }

    /**
     * A missing success argument counts as a failure. On success the pending login is resumed by
     * loginStep, and step 0 or 4 does nothing.
     */
    private void onConnection(BaseEvent baseEvent) {
        boolean failed = false;
        if (!baseEvent.getArguments().containsKey("success") || !((Boolean) baseEvent.getArguments().get("success")).booleanValue()) {
            failed = true;
        }
        if (!failed) {
            switch (this.loginStep) {
                case 1:
                    sendLogin(this.useAltLogin);
                    return;
                case 2:
                    loginWithGoogle();
                    return;
                case 3:
                    sendAltLogin(this.useAltLogin);
                    return;
                default:
                    return;
            }
        } else {
            GameData.getInstance().hideDialog();
            int status = 3;
            // The failure status follows the saved login type: 1, 2 and 4 give 4, 3 gives 5, and
            // any other value keeps 3. For example, type 3 pushes status 5.
            switch (Settings2.instance.getLoginType()) {
                case 1:
                    status = 4;
                    break;
                case 2:
                case 4:
                    status = 4;
                    break;
                case 3:
                    status = 5;
                    break;
            }
            ServerResponse response = new ServerResponse(status);
            response.setError(new ErrorInfo(Integer.MIN_VALUE, "Không thể kết nối tới server"));
            GameData.getInstance().getTableConfig().push(response);
        }
    }

    /**
     * Drops the client first, so isConnected reports false and the next login reconnects. Of
     * RegisterScreen, LoginScreen and LoginScreen2, only LoginScreen reports the loss, with the
     * connect error. On any other screen, a loss that was not requested pushes a different code
     * and message.
     */
    private void onConnectionLost(BaseEvent baseEvent) {
        disconnect();
        GameData.getInstance().setRound(3);
        GameData.getInstance().hideDialog();
        Screen currentScreen = ScreenManager.getInstance().getCurrentScreen();
        if ((currentScreen instanceof RegisterScreen) || (currentScreen instanceof LoginScreen)
                || (currentScreen instanceof LoginScreen2)) {
            if (!this.reconnectFlag && (currentScreen instanceof LoginScreen)) {
                ServerResponse response = new ServerResponse(3);
                response.setError(new ErrorInfo(Integer.MIN_VALUE, "Không thể kết nối tới server"));
                GameData.getInstance().getTableConfig().push(response);
            }
        } else if (!this.reconnectFlag) {
            ServerResponse response = new ServerResponse(3);
            response.setError(new ErrorInfo(-2147483647, "Mất kết nối"));
            GameData.getInstance().getTableConfig().push(response);
        }
    }

    /**
     * Every extension response goes to CommandDispatcher, which picks the handler for it.
     */
    private void onExtensionResponse(SFSEvent event) {
        if (event != null) {
            CommandDispatcher.INSTANCE.dispatch(event);
        }
    }

    /**
     * Errors at steps 0, 1 and 2 are ignored, because no login request is pending then.
     */
    private void onLoginError(BaseEvent baseEvent) {
        if (this.loginStep == 4 || this.loginStep == 3) {
            // A refused registration (login step 3) keeps the register screen.
            ServerResponse response = new ServerResponse(this.loginStep == 3 ? 5 : 4);
            response.setError(new ErrorInfo(Integer.MIN_VALUE, "Không thể đăng nhập"));
            GameData.getInstance().getTableConfig().push(response);
        }
    }

    /**
     * Always pushes status 3, whatever loginStep holds.
     */
    private void onSocketError(BaseEvent baseEvent) {
        ServerResponse response = new ServerResponse(3);
        response.setError(new ErrorInfo(Integer.MIN_VALUE, "Không thể kết nối tới server"));
        GameData.getInstance().getTableConfig().push(response);
    }

    @Override
    public void dispose() {
        // Tears down through disconnect without setting reconnectFlag.
        disconnect();
    }

    /**
     * Listeners are removed before disconnecting, so this instance handles no events from the
     * closing client. Nulling smartFox makes isConnected false and makes sendExtensionRequest
     * return false.
     */
    private void disconnect() {
        if (this.smartFox != null) {
            this.smartFox.removeAllEventListeners();
            this.smartFox.disconnect();
            this.smartFox = null;
        }
    }

}
