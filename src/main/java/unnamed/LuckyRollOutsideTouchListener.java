package unnamed;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Hides the dialog on a touch outside its frame, unless the stage reports input as locked.
 */
class LuckyRollOutsideTouchListener extends InputListener {
	final LuckyRollDialog dialog;
	
	LuckyRollOutsideTouchListener(LuckyRollDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		Stage stage = dialog.getStage();
		// A stage that is not an InputFocus counts as unlocked.
		final var stage2 = (stage instanceof InputFocus) ? (InputFocus) stage : null;

        // Kiểm tra xem Stage có bị khóa input không
        boolean inputLocked = stage2 != null && stage2.isInputLocked();

        // Kiểm tra xem click có nằm ngoài dialog không mới ẩn
        if (!(new Rectangle(dialog.frameTable.getX(), dialog.frameTable.getY(), dialog.frameTable.getWidth(), dialog.frameTable.getHeight()).contains(new Vector2(x, y))) && !inputLocked) {
				// hide is itself ignored while a spin is pending, so this may do nothing.
				dialog.hide();  // Ẩn dialog khi chạm ra ngoài
		}

        // Trả về true để xử lý sự kiện chạm
        return true;
	}
}
