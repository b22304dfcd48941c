/*
 * Private message composer: a bar naming the recipient sits above a scrollable text area, with a
 * send button below. userId and textArea are package-visible because SendClickListener reads them
 * to send the message before closing the dialog. The text area gets whatever height remains after
 * the header, footer and top rows.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class MessageDialog extends BaseDialog2 {

	String userId;
	TextArea textArea;
	private String displayName;

	public MessageDialog(String userId, String displayName, WindowStyle style, float width, float height) {
		super("GỬI TIN", style, width, height);
		this.userId = userId;
		this.displayName = displayName;
		buildLayout();
	}

	@Override
	protected void initLayout(String title) {
		super.initLayout(title);
	}

	private void buildLayout() {
		// Names the recipient by displayName when it is non-empty, otherwise by userId.
		String recipientText = "Gửi tới: " + (displayName != null && displayName.length() > 0 ? displayName : userId);
		float topPadding;
		boolean hasRecipient = recipientText != null && recipientText.length() > 0;
		if (hasRecipient) {
			// The recipient bar is 40 high and 20 narrower than the dialog.
			BaseWidget recipientPanel = new BaseWidget(dialogWidth - 20f, 40f);
			Image background = new Image(new NinePatchDrawable(
					new NinePatch(GameData.getInstance().getEffectManager().getRegion("text_background"), 10, 10, 10, 10)));
			background.setSize(dialogWidth - 20f, 40f);
			recipientPanel.addActor(background);
			Label recipientLabel = new Label(recipientText, new Label.LabelStyle(
					GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
			recipientLabel.setSize(recipientPanel.getPrefWidth() - 10f, recipientPanel.getPrefHeight());
			recipientLabel.setAlignment(Align.left);
			recipientLabel.setPosition(5f, 0f);
			recipientPanel.addActor(recipientLabel);
			contentTable.add(recipientPanel).width(dialogWidth - 20f).height(40f);
			// Top padding counts the 40-high bar plus 20.
			topPadding = 20f + 40f;
		} else {
			topPadding = 20f;
		}
		// Height left for the text area. For example, dialog 300, header 50, footer 60 and padding
		// 60 give 300-50-60-60-15 = 115.
		float availableHeight = dialogHeight - headerHeight - footerHeight - topPadding - 15f;
		TextureRegionDrawable cursorDrawable = new TextureRegionDrawable(
				GameData.getInstance().getEffectManager().getRegion("cursor"));
		NinePatchDrawable focusedBackground = new NinePatchDrawable(new NinePatch(
				GameData.getInstance().getEffectManager().getRegion("text_background"), 15, 15, 15, 15));
		// No selection drawable; one nine-patch with 15-unit borders serves as the normal, focused
		// and disabled background. With the focused and disabled font colours null, the white font
		// colour applies in every state.
		TextFieldStyle textFieldStyle = new TextFieldStyle(GameData.getInstance().getEffectManager().getDefaultFont(),
				new Color(1, 1, 1, 1), cursorDrawable, null, focusedBackground);
		textFieldStyle.focusedBackground = focusedBackground;
		textFieldStyle.disabledBackground = focusedBackground;
		textFieldStyle.focusedFontColor = null;
		textFieldStyle.disabledFontColor = null;
		textArea = new TextArea("", textFieldStyle);
		// The text area's width is fixed; the scroll pane gives it a viewport of availableHeight.
		textArea.setWidth(dialogWidth - 20f);
		textArea.setAlignment(Align.topLeft);
		ScrollPane scrollPane = new ScrollPane(textArea);
		scrollPane.setFillParent(false);
		scrollPane.setSize(dialogWidth - 20f, availableHeight);
		scrollPane.setPosition(0f, 0f);
		contentTable.row();
		contentTable.add(scrollPane).width(dialogWidth - 20f).height(availableHeight)
				.padTop(hasRecipient ? 5f : 5f + headerHeight);
		addButton("Gửi", new SendClickListener(this));
	}
}
