package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-stage overlay showing a countdown bar and a message for the newest entry in its notice
 * list. enqueueNotice finishes every existing entry before adding one, so only the latest stays
 * live. update, called with the elapsed time, purges finished entries, draws the last one and
 * counts its progress down. When that time runs out the overlay hides and the entry's callback
 * gets a single CompletionEvent.
 */
public class NoticeOverlay extends BaseWidget {
    private ProgressBar2 progressBar;
    private Label messageLabel;
    private List notices;

    public NoticeOverlay() {
        super(AppConfig.stageWidth, AppConfig.stageHeight);
        this.notices = new ArrayList();
        this.buildLayout();
    }

    private void buildLayout() {
        Image background = new Image(GameData.getInstance().getEffectManager().getRegion("sam_progress_bg"));
        background.setPosition(this.getWidth() / 2f - background.getWidth() / 2f, this.getHeight() / 2f - background.getHeight() / 2f);
        this.addActor(background);
        this.progressBar = new ProgressBar2(GameData.getInstance().getEffectManager().getRegion("sam_progress"));
        this.progressBar.setPosition(this.getWidth() / 2f - this.progressBar.getWidth() / 2f, this.getHeight() / 2f - this.progressBar.getHeight() / 2f);
        this.addActor(this.progressBar);
        this.messageLabel = new Label("Kết thúc", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
        this.messageLabel.setAlignment(1);
        this.messageLabel.setPosition(this.getWidth() / 2f - this.messageLabel.getWidth() / 2f, this.getHeight() / 2f - this.messageLabel.getHeight() / 2f);
        this.addActor(this.messageLabel);
        // Disabling touch lets input pass through to the table beneath.
        this.setTouchable(Touchable.disabled);
    }

    public void update(float delta) {
        if(this.notices == null) {
            return;
        }
        // Walks backwards so that removing by index does not skip the entry shifted into the freed
        // slot.
        for(int i = this.notices.size() - 1; i >= 0; --i) {
            NoticeEntry entry = (NoticeEntry)this.notices.get(i);
            if (entry.done) {
                this.notices.remove(i);
            }
        }
        if(this.notices.size() > 0) {
            this.setVisible(true);
            NoticeEntry entry2 = (NoticeEntry)this.notices.get(this.notices.size() - 1);
            this.messageLabel.setText(entry2.text);
            // Bar shows the elapsed share: duration 10 with 2.5 left gives 100 - 25 = 75.
            this.progressBar.setProgress(100f - entry2.progress / entry2.duration * 100f);
            // Decremented after drawing, so the bar lags the countdown by one frame.
            entry2.progress = entry2.progress - delta;
            // An expired entry without a callback is never marked done here, so it stays listed
            // and is shown then hidden again on each update until another notice finishes it.
            if (entry2.progress < 0f) {
                this.setVisible(false);
                if (entry2.callback != null) {
                    entry2.callback.handle(new CompletionEvent());
                    entry2.callback = null;
                    // Marking the entry done lets the next update remove it.
                    entry2.finish();
                }
            }
        } else {
            this.setVisible(false);
        }
    }

    public NoticeOverlay showNotice(float duration, String text, ActorEventHandler callback) {
        // Starts the countdown full, with time left equal to total time.
        return this.enqueueNotice(duration, duration, text, callback);
    }

    /**
     * progress below duration starts a notice part-way: progress 3 of duration 10 opens with the
     * bar at 70.
     */
    public NoticeOverlay enqueueNotice(float progress, float duration, String text, ActorEventHandler callback) {
        if(this.notices == null) {
            this.notices = new ArrayList();
        }
        for(Object obj : this.notices) {
            ((NoticeEntry)obj).finish();
        }
        // Earlier entries were just finished, losing their callbacks, so this one is the only live
        // notice and the rest go on the next update.
        NoticeEntry entry = new NoticeEntry(this, progress, duration, text, callback);
        this.notices.add(entry);
        // Raises the overlay above its siblings; scene2d caps the index at the parent's child
        // count.
        this.setZIndex(200);
        return this;
    }

    /**
     * Finishes every entry without firing callbacks; once update purges them the list is empty and
     * the overlay hides.
     */
    public void clearNotices() {
        if(this.notices == null) {
            return;
        }
        for(Object obj : this.notices) {
            ((NoticeEntry)obj).finish();
        }
    }
}
