package unnamed;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Closes the dialog on a touch outside its frame, unless the stage reports input as locked or
 * the dialog's close callback refuses.
 */
class BaseDialogOutsideTouchListener extends InputListener {
	final BaseDialog2 dialog;

	BaseDialogOutsideTouchListener(BaseDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		Stage stage = dialog.getStage();
		// A stage that is not an InputFocus counts as unlocked.
		final var stage2 = (stage instanceof InputFocus) ? (InputFocus) stage : null;

        // Kiểm tra xem Stage có bị khóa input không
        boolean inputLocked = stage2 != null && stage2.isInputLocked();

        // Nếu không bị khóa input và chạm bên ngoài dialog thì đóng dialog
        if (!(new Rectangle(dialog.frameTable.getX(), dialog.frameTable.getY(), dialog.frameTable.getWidth(), dialog.frameTable.getHeight()).contains(new Vector2(x, y))) && !inputLocked) {
				dialog.requestClose();  // Ẩn dialog khi chạm ra ngoài
		}

        // Trả về true để xử lý sự kiện chạm
        return true;
	}
}
