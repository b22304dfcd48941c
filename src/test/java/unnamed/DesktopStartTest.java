/*
 * Drives the desktop client through its start screens, one flow per test, using the DesktopGame
 * helpers. Each test begins at the login screen, presses a control by its listener class and waits
 * for the next screen or dialog. It then fills the form's fields in order and checks either a
 * shown message or GameData state read on the render thread. The announcement test shares a system
 * property with the server and clears it in a finally block, so later tests get the normal config.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.DesktopGame.awaitDialog;
import static unnamed.DesktopGame.awaitScreen;
import static unnamed.DesktopGame.onRender;
import static unnamed.DesktopGame.press;
import static unnamed.DesktopGame.shows;
import static unnamed.DesktopGame.type;

import org.junit.Before;
import org.junit.Test;

/** The start: loading, the config from the stand-in server, the login screens. */
public class DesktopStartTest {
    @Before
    public void atTheLoginScreen() throws Exception {
        // Runs before every test, so each test starts from the login screen wherever the previous
        // one ended.
        DesktopGame.toLoginScreen();
    }

    @Test
    public void assetsLoadAndTheConfigLeadsToTheLoginScreen() throws Exception {
        // The game value returned by start() must equal the rank in the fetched config's header,
        // which shows the config reached GameData before the login screen appeared.
        assertEquals(DesktopGame.start().game(), GameData.getInstance().getRemoteConfig().getHeader().getRank());
        // The lookup runs on the render thread; a non-null region shows that the card atlas has
        // loaded.
        assertNotNull(onRender(() -> GameData.getInstance().getEffectManager().getRegion("Card-1-0")));
    }

    @Test
    public void anEmptyLoginFormShowsItsMessage() throws Exception {
        press(LoginButtonListener.class);
        awaitScreen(LoginScreen2.class, 10);
        type("", "");
        press(LoginSubmitListener.class);
        // shows waits up to the given limit for the text, so a message that appears late still
        // passes.
        assertTrue(shows("Vui lòng nhập tên đăng nhập và mật khẩu.", 2));
    }

    @Test
    public void quickPlayLogsInAsTheGuestOfTheGoogleAccount() throws Exception {
        press(PlayButtonListener.class);
        awaitScreen(GameSelectScreen.class, 15);
        assertEquals("nguoichoi@gmail.com", onRender(() -> GameData.getInstance().getRoomData().getUserName()));
        // Only the guest prefix of the nickname is fixed; the rest may vary.
        assertTrue(onRender(() -> GameData.getInstance().getRoomData().getNickname()).startsWith("guest"));
    }

    @Test
    public void facebookLoginReachesTheLobbyWhereSharingAndInvitingEarnXu() throws Exception {
        press(FacebookButtonListener.class);
        awaitScreen(GameSelectScreen.class, 15);
        assertEquals("fb100000000000001", onRender(() -> GameData.getInstance().getRoomData().getNickname()));
        DesktopGame.close(TabbedSelectDialog.class);

        press(FreeCoinButtonListener.class);
        awaitDialog(SocialRewardsDialog.class, 5);
        press(ShareButtonListener.class);
        assertTrue(shows("Bạn được tặng 1.000 xu.", 5));
        DesktopGame.close(Dialog2.class);
        // The stand-in user has three friends, all invited.
        press(InviteButtonListener.class);
        assertTrue(shows("Bạn được tặng 3.000 xu.", 5));
        // The balance is polled because the server's update comes after the message. 1.000 for
        // sharing plus 3.000 for inviting adds 4.000, so the account must start at 50.000, the
        // figure GameServerTest expects for a new account.
        assertTrue(DesktopGame.holds(() -> GameData.getInstance().getRoomData().getXu() == 54000, 5));
    }

    @Test
    public void registeringATakenNameSaysSo() throws Exception {
        press(RegisterButtonListener.class);
        awaitScreen(RegisterScreen.class, 10);
        type("minhanh88", "secret", "0900000000");
        press(RegisterSubmitListener.class);
        assertTrue(shows("Tên tài khoản đã có người dùng.", 5));
    }

    @Test
    public void aForgottenPasswordIsAskedForBySms() throws Exception {
        press(LoginButtonListener.class);
        awaitScreen(LoginScreen2.class, 10);
        press(ForgotPasswordListener.class);
        awaitDialog(ForgotPasswordDialog.class, 5);
        type("", "", "player7");
        press(ForgotPasswordSubmitListener.class);
        // The platform must record this exact call, including the name typed into the third field.
        assertTrue(RecordingPlatform.INSTANCE.called("sendMessage MK player7 8079", 2));
    }

    @Test
    public void theConfigCanAnnounceMaintenanceOrAnUpdate() throws Exception {
        try {
            System.setProperty("standin.announce", "maintenance");
            reloadTheConfig();
            assertTrue(shows("Máy chủ đang bảo trì.", 10));
            // The exit control must exist while maintenance is announced.
            assertNotNull(onRender(() -> DesktopGame.carrier(ExitClickListener.class)));

            System.setProperty("standin.announce", "update");
            reloadTheConfig();
            assertTrue(shows("Đã có phiên bản mới 1.0.1.", 10));
            press(SkipUpdateListener.class);
        } finally {
            // The property is cleared even if an assertion fails, so it never carries into another
            // test.
            System.clearProperty("standin.announce");
        }
    }

    /** The register form's /sw command fetches the config again, as at the start. */
    private static void reloadTheConfig() throws Exception {
        DesktopGame.toLoginScreen();
        press(RegisterButtonListener.class);
        awaitScreen(RegisterScreen.class, 10);
        type("/sw prod", "", "");
        press(RegisterSubmitListener.class);
        // The method returns only when LoginScreen appears, so the caller checks announcements
        // only after the reload has finished.
        awaitScreen(LoginScreen.class, 15);
    }

    @Test
    public void registeringThenLoggingInReachesTheLobby() throws Exception {
        String name = DesktopGame.toLobby();

        DesktopGame.toLoginScreen();
        press(LoginButtonListener.class);
        awaitScreen(LoginScreen2.class, 10);
        // Logs in with the password secret, so this only passes if the account toLobby created
        // uses that password.
        type(name, "secret");
        press(LoginSubmitListener.class);
        awaitScreen(GameSelectScreen.class, 15);
        // The login must leave the registered name in RoomData.
        assertEquals(name, GameData.getInstance().getRoomData().getUserName());
    }
}
