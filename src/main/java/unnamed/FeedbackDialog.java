/*
 * Shows a free-text box inside a scroll pane, a separator and a send button handled by
 * FeedbackListener. Unlike the other dialogs, the content is built by buildLayout, which the
 * constructor calls, while initLayout only defers to the base class. contentArea is
 * package-visible so the listener can read it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class FeedbackDialog extends BaseDialog2 {
	TextArea contentArea;

	private FeedbackDialog(Window.WindowStyle style, float width, float height) {
		super("GÓP Ý", style, width, height);
		// Runs after the base constructor returns, so dialogWidth, dialogHeight and contentTable are
		// already set.
		buildLayout();
	}

	@Override
	protected void initLayout(String title) {
		super.initLayout(title);
	}

	private void buildLayout() {
		// Height left for the scroll pane: the header and footer are subtracted, plus 20 for the
		// pane's top and bottom padding and a further 10.
		float contentHeight = this.dialogHeight - this.headerHeight - this.footerHeight - 20 - 10;
		TextureRegionDrawable cursor = new TextureRegionDrawable(GameData.getInstance().getEffectManager().getRegion("cursor"));
		// With 15 px borders on each side, the background's corners are not stretched at any field
		// size.
		NinePatchDrawable background = new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("text_background"), 15, 15, 15, 15));
		TextField.TextFieldStyle style = new TextField.TextFieldStyle(GameData.getInstance().getEffectManager().getDefaultFont(), new Color(1.0F, 1.0F, 1.0F, 1.0F), cursor, null, background);
		style.focusedBackground = background;
		style.disabledBackground = background;
		// With null focused and disabled colors, the text area falls back to the plain white
		// fontColor.
		style.focusedFontColor = null;
		style.disabledFontColor = null;
		contentArea = new TextArea("", style);
		contentArea.setWidth(dialogWidth - 20);
		// 10 is Align.top | Align.left, so text starts at the top-left corner.
		contentArea.setAlignment(10);
		// Wrapping the area in a ScrollPane lets text longer than the pane scroll instead of
		// making the dialog grow.
		ScrollPane pane = new ScrollPane(contentArea);
		pane.setFillParent(false);
		pane.setSize(dialogWidth - 20, contentHeight);
		pane.setPosition(0, 0);
		contentTable.row();
		contentTable.add(pane).width(dialogWidth - 20).height(contentHeight).padTop(10).padBottom(10);
		contentTable.row();
		Image image = new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"));
		contentTable.add(image).width(dialogWidth - 20).height(1).padTop(5).padBottom(5);

		addButton("Gửi", new FeedbackListener(this));
	}

	/**
	 * Fixed 420 × 250 window with the shared window style.
	 */
	public static FeedbackDialog create() {
		Window.WindowStyle style = ButtonFactory.createWindowStyle();
		return new FeedbackDialog(style, 420, 250);
	}
}
