/*
 * Dialog that asks for a table number and an optional password; its "Đi đến" button is wired to
 * JoinTableListener, which reads both fields directly. The tab mode given to create or the
 * constructor is passed to that listener and becomes the request's t value.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class JoinTableWindow extends BaseDialog2{
	
	TextField tableNumberField;
	TextField passwordField;
	
	private PlayerInfo seat;
	private int mode;
	
	public static JoinTableWindow create(int tabMode){
		WindowStyle style = ButtonFactory.createWindowStyle();
        JoinTableWindow wnd = new JoinTableWindow("ĐẾN BÀN", tabMode, style, 420, 260);
        return wnd;
	}
	
	public JoinTableWindow(String title, int tabMode, WindowStyle style, float width, float height) {
		super(title, style, width, height);
		buildContent(tabMode);
	}
	
	/**
	 * Prefills the table number from the seat's getBet and disables the field, so only the
	 * password can still be typed.
	 */
	public void setSeatInfo(PlayerInfo _seat){
		this.seat = _seat;
		tableNumberField.setText(""+_seat.getBet());
		tableNumberField.setDisabled(true);
	}
	
	protected void buildContent(int tabMode){
		this.mode = tabMode;
		tableNumberField = ButtonFactory.createInputField("Số bàn");
		// Fields span the dialog less 15 px on each side, e.g. 390 px in the 420 px window that
		// create builds.
		tableNumberField.setSize(dialogWidth - 30, 48);
		contentTable.add(tableNumberField).width(dialogWidth-30).height(48).padTop(20);
		contentTable.row();
		
		passwordField = ButtonFactory.createInputField("Mật khẩu");
		passwordField.setPasswordMode(true);
		passwordField.setPasswordCharacter('*');
		passwordField.setSize(dialogWidth - 30, 48);
		contentTable.add(passwordField).width(dialogWidth - 30).height(48).padTop(15);
		contentTable.row();
		
		Image line = new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"));
		contentTable.add(line).width(dialogWidth - 20).height(2).padTop(10);
		addButton("Đi đến", new JoinTableListener(this, tabMode));
	}
}
