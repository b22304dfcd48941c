/*
 * Read-only rules dialog for coin gifts: shows the wrapped text of a bundled help file, a
 * separator and a close button that plays the click sound and hides the dialog.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.utils.Align;

public class RulesDialog extends BaseDialog2 {

	public RulesDialog(String title, WindowStyle style, float width, float height) {
		super(title, style, width, height);
		buildLayout();
	}

	@Override
	protected void initLayout(String title) {
		super.initLayout(title);
	}

	private void buildLayout() {
		// Read from internal assets on each construction; readString throws if the file cannot be
		// read.
		String helpText = Gdx.files.internal("help/quydinh_tangxu.txt").readString();
		Label descriptionLabel = new Label(helpText,
				new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
		descriptionLabel.setWrap(true);
		descriptionLabel.setAlignment(Align.topLeft);
		// The wrapped text is 40 narrower than the dialog and expands vertically, pushing the
		// separator down.
		contentTable.add(descriptionLabel).width(dialogWidth - 40f).expandY();
		contentTable.row();
		Image separator = new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"));
		separator.setPosition(getPrefWidth() / 2f - separator.getWidth() / 2f, 60f);
		contentTable.add(separator).width(dialogWidth - 20f).height(2f);
		addButton("Đóng", new CloseClickListener(this));
	}
}
