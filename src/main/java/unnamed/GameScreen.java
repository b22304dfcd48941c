package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen. The stage (AppConfig.stageWidth x minor, on ScreenManager's batch) and the
 * handler map exist by the end of this constructor, so subclass constructors can build their UI
 * and registerHandlers overrides can add to the map.
 */
public class GameScreen implements Screen {
    private static final float TRANSITION_SECONDS = 0.3f;

    public final String TAG = getClass().getName();

    protected InputFocus stage;
    /**
     * Keyed by the class name of the server response each handler takes.
     */
    protected Map<String, EventHandler> handlers = new HashMap<String, EventHandler>();
    /**
     * The screen's id, compared with event codes by ScreenManager.processNextEvent.
     */
    protected int type;
    private ScreenTransition transition = ScreenTransition.None;

    public GameScreen() {
        stage = new InputFocus(this, new StretchViewport(AppConfig.stageWidth, AppConfig.stageHeight), ScreenManager.getInstance().getBatch());
        // Screens are built just before they are switched to, so the new stage takes the input
        // here; this also covers screens whose show() does not call the base.
        Gdx.input.setInputProcessor(stage);
        registerHandlers();
    }

    /**
     * Overriders call super first, then put their own handlers.
     */
    protected void registerHandlers() {
        handlers.put(HandRecordList.class.getName(), new PlayersUpdateHandler(this));
    }

    /**
     * Runs the handler registered for the response's class, if any.
     */
    public void onEvent(ServerResponse response) {
        EventHandler handler = handlers.get(response.getClass().getName());
        if (handler != null) {
            handler.handle(response);
        }
    }

    /**
     * A balance change of the local player (the record's seat is the user id; folded carries xu,
     * won carries gold) is kept in RoomData and announced to the screens that show money; table
     * screens also show the changes at the seats.
     */
    protected void onPlayersUpdate(HandRecordList response) {
        RoomData user = GameData.getInstance().getRoomData();
        if (response == null || response.getItems() == null) {
            return;
        }
        for (Object item : response.getItems()) {
            HandRecord record = (HandRecord) item;
            if (record.getSeat() == user.getUserId()) {
                if (record.isFolded()) {
                    user.setXu(record.getPot());
                }
                if (record.isWon()) {
                    user.setGold(record.getBet());
                }
                GameData.getInstance().getNotificationCenter().postNotification("NotificationUpdateUserGoldCoinNumber", null);
            }
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTransition(ScreenTransition transition) {
        this.transition = transition != null ? transition : ScreenTransition.None;
    }

    /**
     * The back key (Escape on desktop). True when the press was used.
     */
    public boolean onBackPressed() {
        return false;
    }

    public Stage getStage() {
        return stage;
    }

    /**
     * Receives the on-screen keyboard height from the platform.
     */
    public InputFocus getKeyboardHelper() {
        return stage;
    }

    /**
     * Plays the transition: Left slides the screen in from the right, Right from the left.
     */
    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        Group root = stage.getRoot();
        float distance = 0;
        if (transition == ScreenTransition.Left) {
            distance = AppConfig.stageWidth;
        } else if (transition == ScreenTransition.Right) {
            distance = -AppConfig.stageWidth;
        }
        if (distance != 0) {
            root.setX(distance);
            root.addAction(Actions.moveTo(0, root.getY(), TRANSITION_SECONDS, Interpolation.sineOut));
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * A hidden screen is never shown again (every switch builds a new one), so hiding disposes it.
     */
    @Override
    public void hide() {
        if (Gdx.input.getInputProcessor() == stage) {
            Gdx.input.setInputProcessor(null);
        }
        dispose();
    }

    /**
     * The batch belongs to ScreenManager and stays.
     */
    @Override
    public void dispose() {
        stage.dispose();
    }
}
