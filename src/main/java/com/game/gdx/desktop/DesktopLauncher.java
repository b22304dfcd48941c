package com.game.gdx.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import unnamed.GameCore;

/**
 * The desktop start: the game in an 800x480 window, with DesktopPlatform in place of the
 * phone's services.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        // Returns when the window has closed; network threads may still be running.
        new Lwjgl3Application(new GameCore(new DesktopPlatform()), configuration());
        System.exit(0);
    }

    public static Lwjgl3ApplicationConfiguration configuration() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(GameCore.TITLE);
        config.setWindowedMode(GameCore.WIDTH, GameCore.HEIGHT);
        config.setForegroundFPS(60);
        return config;
    }
}
