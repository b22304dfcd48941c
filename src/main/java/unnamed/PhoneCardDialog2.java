/*
 * Phone-card top-up form with two text fields, for card code and serial, and a submit button whose
 * SubmitCardListener calls submit. open builds a 545 by 185 instance for a card type, which the
 * constructor stores through buildForm. When both fields are filled, submit sends the type and
 * both texts to the server as SmartFox extension request "+c"; otherwise it shows an error dialog.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class PhoneCardDialog2 extends BaseDialog2 {
	
	private TextField cardCodeField;
	private TextField serialField;
	/**
	 * Set once in buildForm and sent as the byte t; values outside -128 to 127 would wrap in the
	 * cast.
	 */
	private int cardType;

	private PhoneCardDialog2(int cardType, WindowStyle ws, float width, float height) {
		super("NẠP VÀNG QUA THẺ ĐIỆN THOẠI", ws, width, height);		
		buildForm(cardType);
	}
	
	private void buildForm(int cardType) {
		this.cardType = cardType;
		
		//input table
		Table inputTable = new Table();
		
		//input rows
		Table infoTable = new Table();
		
		//card number 
		Table cardCodeHolder = new Table();		
		cardCodeHolder.setBackground(new TextureRegionDrawable(GameData.getInstance().getEffectManager().getRegion("nap_the_cao_holder")));
		
		Label cardCodeLabel = new Label("Mã thẻ cào:  ", 
			new LabelStyle(
				GameData.getInstance().getEffectManager().getFont(20, "REGULAR"), 
				Color.WHITE
			)
		);
		cardCodeLabel.setAlignment(Align.right);
		// The 130 label cell plus the 255 field make up the 385 width each holder is given below.
		cardCodeHolder.add(cardCodeLabel).width(130).height(37);
		
		cardCodeField = ButtonFactory.createInputField("");
		cardCodeField.setSize(255, 37);		
		cardCodeHolder.add(cardCodeField).width(255).height(37);
		
		infoTable.add(cardCodeHolder).width(385).height(37).padTop(5);
		
		//serial
		Table serialHolder = new Table();
		serialHolder.setBackground(new TextureRegionDrawable(GameData.getInstance().getEffectManager().getRegion("nap_the_cao_holder")));
		Label serialLabel = new Label("Số serial:  ", 
			new LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "REGULAR"), Color.WHITE)
		);
		serialLabel.setAlignment(Align.right);
		serialHolder.add(serialLabel).width(130).height(37);
		
		serialField = ButtonFactory.createInputField("");
		serialField.setSize(255, 37);		
		serialHolder.add(serialField).width(255).height(37);

		infoTable.row();
		infoTable.add(serialHolder).width(385).height(37).padTop(5);
		
		//add info table
		inputTable.add(infoTable).expand();
		// Height 100 fits two 37-high rows with 5 top padding each, 84 in all.
		contentTable.add(inputTable).width(385).height(100).padTop(30);
		
		//submit button
		TextButton2 submitButton = new TextButton2("Gửi", 
				GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		submitButton.setSize(80, 80);
		contentTable.add(submitButton).width(80).height(80).padLeft(15).padTop(30);
		submitButton.addListener(new SubmitCardListener(this));
	}
	
	final void submit() {		
		String cardCode = cardCodeField.getText();
		String serial = serialField.getText();
		
		// Both texts must be non-empty; length is checked without trimming, so a field holding
		// only spaces passes. The form hides itself before the request is sent.
		if(cardCode!=null && cardCode.length()>0 && serial!=null && serial.length()>0) {
			hide();
			
			GameData.getInstance().showDialog(getStage());
			
			SFSObject params = SFSObject.newInstance();
			params.putByte("t" , (byte) cardType);
			params.putUtfString("c", cardCode);
			params.putUtfString("s", serial);
						
			GameData.getInstance().showDialog(getStage());
			SmartfoxClient.INSTANCE.sendExtensionRequest("+c", params, null);
		} else {
			DialogFactory.create("Lỗi", "Xin vui lòng điền đầy đủ mã thẻ cào và số serial").show(getStage());
		}
	}
	
	/**
	 * Each call builds a new dialog, which the caller must show on a stage.
	 */
	public static PhoneCardDialog2 open(int cardType) {
		WindowStyle ws = ButtonFactory.createWindowStyle();
		return new PhoneCardDialog2(cardType, ws, 545, 185);
	}
}
