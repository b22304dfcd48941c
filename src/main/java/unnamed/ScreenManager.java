/*
 * Holds the single screen switcher for the game: the GameCore, a shared PolygonSpriteBatch and a
 * flag that pauses event handling. Each processNextEvent call takes at most one server response
 * from the table config. If the response's code names a different screen, it switches to that
 * screen, then either shows a dialog for an error or passes the event to the screen. The relogin
 * prompt's confirm button leads back into replaySavedLogin, which repeats the last saved kind of
 * login. Screens change only after setGame has supplied a game.
 */
package unnamed;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class ScreenManager {

	private static ScreenManager instance = null;

	GameCore game;
	private boolean inputLocked = false;
	/**
	 * Created along with the manager and handed out by getBatch so screens can share one batch.
	 */
	private PolygonSpriteBatch batch = new PolygonSpriteBatch();

	private ScreenManager()
	{

	}

	/**
	 * The manager is built on the first call; reset clears it, so the next call builds a new one
	 * with no game set.
	 */
	public static ScreenManager getInstance()
	{
		if (instance == null)
		{
			instance = new ScreenManager();
		}

		return instance;
	}

	public static void reset()
	{
		instance = null;
	}

	public void setGame(GameCore game)
	{
		this.game = game;
	}

	public GameCore getGame()
	{
		return game;
	}

	public PolygonSpriteBatch getBatch()
	{
		return this.batch;
	}

	public void changeScreen(GameScreen gameScreen, ScreenTransition transition)
	{
		// With no game, nothing happens, not even the sound.
		if (game != null)
		{
			GameData.getInstance().getSoundManager().playSound("sound/screen_change.mp3");

			// The keyboard is hidden and the transition stored on the new screen before setScreen,
			// so both are in place when it is shown.
			game.getPlatformBridge().hideKeyboard();
			gameScreen.setTransition(transition);
			game.setScreen(gameScreen);
		}
	}

	public void changeScreen(GameScreen gameScreen)
	{
		changeScreen(gameScreen, ScreenTransition.None);
	}

	public Screen getCurrentScreen()
	{
		return game != null ? game.getScreen() : null;
	}

	/**
	 * Maps event codes to fresh screens, keyed by the type each screen gives itself. Codes 0, 1, 7
	 * and unlisted ones give null.
	 */
	private GameScreen createScreen(int screenNumber)
	{
		GameScreen gameScreen = null;

		switch (screenNumber)
		{
			case 2:
				gameScreen = new LoadingScreen();
				break;
			case 3:
				gameScreen = new LoginScreen();
				break;
			case 4:
				gameScreen = new LoginScreen2();
				break;
			case 5:
				gameScreen = new RegisterScreen();
				break;
			case 6:
				gameScreen = new GameSelectScreen();
				break;
			case 8:
				gameScreen = new TableSelectScreen();
				break;	
			case 9:
				gameScreen = new TienLenScreen();
				break;	
			case 10:
				gameScreen = new SuggestScreen();
				break;	
			case 11:
				gameScreen = new GameTableScreen();
				break;
			case 12:
				gameScreen = new BettingTableScreen();
				break;
			case 13:
				gameScreen = new LiengTableScreen();
				break;
			default:
				gameScreen = null;
				break;
		}

		return gameScreen;
	}

	public void processNextEvent()
	{
		// While paused, the table config is not polled, so events wait until resumeEvents.
		if (inputLocked)
		{
			return;
		}

		Screen screen = getCurrentScreen();
		// If the current screen is not a GameScreen, the method returns before polling, so the
		// event is left for a later call.
		if (screen == null || !(screen instanceof GameScreen))
		{
			return;
		}

		GameScreen gameScreen = (GameScreen)screen;
		ServerResponse event = GameData.getInstance().getTableConfig().pollEvent();

		if (event != null)
		{
			// Every event taken closes the GameData dialog, even a code 0 event, which is then
			// dropped.
			GameData.getInstance().hideDialog();

			if (event.getCode() != 0)
			{
				// Code 1, or a code equal to the current screen's type, keeps the current screen;
				// code 3 from any other screen builds a new LoginScreen. When createScreen gives
				// null (codes 7 or unlisted), gameScreen becomes null and the event is dropped
				// while the old screen stays.
				if (gameScreen.getType() != event.getCode() && event.getCode() != 1)
				{
					gameScreen = createScreen(event.getCode());
					if (gameScreen != null)
					{
						// The event's status serves as the transition.
						getInstance().changeScreen(gameScreen, event.getStatus());
					}
				}

				if (gameScreen != null)
				{
					if (event.getError() != null)
					{
						// An error on a login or register screen drops the Smartfox connection
						// through disconnectIntentionally before the message shows.
						if (gameScreen instanceof LoginScreen
						|| gameScreen instanceof RegisterScreen
						|| gameScreen instanceof LoginScreen2)
						{
							SmartfoxClient.INSTANCE.disconnectIntentionally();
						}

						if (gameScreen instanceof LoginScreen)
						{
							((LoginScreen)gameScreen).showButtons();
						}

						int code = event.getError().getCode();
						// Error codes pick the prompt: 200 shows the server message titled as a
						// notice, -2147483647 offers relogin, 1 and 2 offer buying coins or gold,
						// -2147479552 offers settings, and any other code shows the message alone.
						if (code == 200)
						{
							DialogFactory.create("THÔNG BÁO", event.getError().getMessage()).show(gameScreen.getStage());
						}
						else if (code == -2147483647)
						{
							Dialog2 dialog = DialogFactory.create("MẤT KẾT NỐI", "Bạn có muốn đăng nhập lại game không?");
							dialog.addButton("Đồng ý", new ReloginConfirmListener(this, dialog, gameScreen));
							dialog.addButton("Thoát", new ReloginCancelListener(this, dialog));
							dialog.show(gameScreen.getStage());
						}
						else if (code == 1)
						{
							Dialog2 dialog = DialogFactory.create("THÔNG BÁO", "Bạn không đủ xu để chơi. Bạn có muốn nạp thêm xu không?");
							dialog.addButton("Đồng ý", new CoinConfirmListener(this, dialog, gameScreen));
							dialog.addButton("Thoát", new CoinCancelListener(this, dialog));
							dialog.show(gameScreen.getStage());
						}
						else if (code == 2)
						{
							Dialog2 dialog = DialogFactory.create("THÔNG BÁO", "Bạn không đủ vàng để chơi. Bạn có muốn nạp thêm vàng không?");
							dialog.addButton("Đồng ý", new GoldConfirmListener(this, dialog, gameScreen));
							dialog.addButton("Không", new GoldCancelListener(this, dialog));
							dialog.show(gameScreen.getStage());
						}
						else if (code == -2147479552)
						{
							Dialog2 dialog = DialogFactory.create("THÔNG BÁO", event.getError().getMessage());
							dialog.addButton("Cài đặt", new SettingsClickListener(this, dialog));
							dialog.show(gameScreen.getStage());
						}
						else
						{
							DialogFactory.create(event.getError().getMessage()).show(gameScreen.getStage());
						}
					}
					else
					{
						// Only error-free events reach onEvent; a screen just made receives the
						// event right after setScreen.
						gameScreen.onEvent(event);
					}
				}
			}
		}
	}

	void replaySavedLogin(Stage stage)
	{
		// Without a game there is no platform bridge, so nothing is tried and no dialog shows.
		if (game == null)
		{
			return;
		}

		// Only login types 1, 2 and 4 act; any other value does nothing.
		switch (Settings2.instance.getLoginType())
		{
			case 1:
			{
				String nickname = Settings2.instance.getLastLoginName();
				String password = Settings2.instance.getLastLoginPassword();

				// Type 1 needs a saved name and password that are both non-empty; otherwise it
				// returns without a dialog.
				if (nickname != null && nickname.length() > 0 && password != null && password.length() > 0)
				{
					// The room data is filled before the dialog and the login call, so it is set
					// when login(false) starts.
					GameData.getInstance().getRoomData().setUserName(nickname);
					GameData.getInstance().getRoomData().setNickname(null);
					GameData.getInstance().getRoomData().setPassword(password);
					GameData.getInstance().getRoomData().setFacebookUserId(0);

					GameData.getInstance().showDialog(stage);

					SmartfoxClient.INSTANCE.login(false);
				}
			}
			break;
			case 2:
			{
				GameData.getInstance().showDialog(stage);
				// Type 2 signs in again through the platform's Facebook login.
				game.getPlatformBridge().facebookLogin();
			}
			break;
			case 4:
			{
				// Type 4 takes the stored Google account as user name and clears nickname,
				// password and Facebook id.
				RoomData data = GameData.getInstance().getRoomData();
				data.setUserName(GameData.getInstance().getGoogleAccount());
				data.setNickname(null);
				data.setPassword(null);
				data.setFacebookUserId(0);

				GameData.getInstance().showDialog(stage);

				SmartfoxClient.INSTANCE.loginWithGoogle();
			}
			break;
		}
	}

	public void pauseEvents()
	{
		// Pauses do not nest: one resumeEvents undoes any number of pauseEvents calls.
		this.inputLocked = true;
	}

	public void resumeEvents()
	{
		this.inputLocked = false;
	}

}
