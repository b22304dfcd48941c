package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
        DesktopGame.toLoginScreen();
    }

    @Test
    public void assetsLoadAndTheConfigLeadsToTheLoginScreen() throws Exception {
        assertEquals(DesktopGame.start().game(), GameData.getInstance().getScreen().getHeader().getRank());
        assertNotNull(onRender(() -> GameData.getInstance().getEffectManager().getRegion("Card-1-0")));
    }

    @Test
    public void anEmptyLoginFormShowsItsMessage() throws Exception {
        press(LoginButtonListener.class);
        awaitScreen(LoginScreen2.class, 10);
        type("", "");
        press(LoginSubmitListener.class);
        assertTrue(shows("Vui lòng nhập tên đăng nhập và mật khẩu.", 2));
    }

    @Test
    public void registeringThenLoggingInReachesTheLobby() throws Exception {
        String name = DesktopGame.toLobby();

        DesktopGame.toLoginScreen();
        press(LoginButtonListener.class);
        awaitScreen(LoginScreen2.class, 10);
        type(name, "secret");
        press(LoginSubmitListener.class);
        awaitScreen(GameSelectScreen.class, 15);
        assertEquals(name, GameData.getInstance().getRoomData().getTitle());
    }
}
