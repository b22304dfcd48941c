/*
 * Stand-in for the game's hosted servers on this machine: starts the stand-in game server and then
 * the desktop window, whose HTTP requests reach the stand-in through the JVM's proxy setting.
 */
package standin;

import com.game.gdx.desktop.DesktopLauncher;

import java.io.IOException;

public final class LocalPlay {
    private LocalPlay() {
    }

    public static void main(String[] args) throws IOException {
        StandInServer.Ports ports = new StandInServer(0, 0).start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", Integer.toString(ports.http()));
        DesktopLauncher.main(args);
    }
}
