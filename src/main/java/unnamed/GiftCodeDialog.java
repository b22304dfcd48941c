/*
 * Gift-code entry form: a labelled input row and a submit button sit side by side in one table
 * row. A click goes through GiftCodeListener to submit. For a non-empty code, submit sends it to
 * the server and closes the dialog. For an empty one, it shows an error and keeps the dialog open
 * so the code can be typed again.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class GiftCodeDialog extends BaseDialog2 {
	private TextField codeField;

	public GiftCodeDialog(String title, Window.WindowStyle style, float w, float h) {
		super(title, style, w, h);
	}

	@Override
	protected void initLayout(String title) {
		super.initLayout(title);
		Table holder = new Table();
		holder.setBackground(new TextureRegionDrawable(GameData.getInstance().getEffectManager().getRegion("nap_the_cao_holder")));
		Label label = new Label("Mã giftcode:  ", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "REGULAR"), Color.WHITE));
		// 16 is Align.right, so the label text sits against the input field.
		label.setAlignment(16);
		// The 130 px label plus the 255 px field fill the 385 px holder exactly.
		holder.add(label).width(130.0F).height(37.0F);
		this.codeField = ButtonFactory.createInputField("");
		this.codeField.setSize(255.0F, 37.0F);
		holder.add(this.codeField).width(255.0F).height(37.0F);
		this.contentTable.add(holder).width(385.0F).height(37.0F);
		TextButton2 submitButton = new TextButton2("Nhập", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		submitButton.setSize(100.0F, 42.0F);
		// With the 15 px gap, the row is 385 + 15 + 100 = 500 px wide inside a 545 px dialog.
		this.contentTable.add(submitButton).width(100.0F).height(42.0F).padLeft(15.0F);
		submitButton.addListener(new GiftCodeListener(this));
	}

	final void submit() {
		String code = this.codeField.getText();
		if(code != null && code.length() > 0) {
			// This dialog's stage is read here, before hide is called below.
			GameData.getInstance().showDialog(this.getStage());
			SFSObject parameters = SFSObject.newInstance();
			parameters.putUtfString("c", code);
			SmartfoxClient.INSTANCE.sendExtensionRequest("gc", parameters, null);
			this.hide();
		} else {
			DialogFactory.create("LỖI", "Vui lòng nhập đúng mã giftcode !").show(this.getStage());
		}

	}

	public static GiftCodeDialog create() {
		Window.WindowStyle style = ButtonFactory.createWindowStyle();
		return new GiftCodeDialog("GIFT CODE", style, 545.0F, 185.0F);
	}
}
