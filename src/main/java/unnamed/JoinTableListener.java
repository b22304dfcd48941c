/*
 * Sends a join-table request built from the JoinTableWindow fields and then closes that window.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class JoinTableListener extends ClickListener{
	final JoinTableWindow window;
	final int mode;
	JoinTableListener(JoinTableWindow wnd, int mode){
		super();
		window=wnd;
		this.mode = mode;
	}
	public void clicked(InputEvent event, float x, float y) {
		GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
		String tableNumber = window.tableNumberField.getText();
		String pass= window.passwordField.getText();
		// verify data and send request to server
		try{
			// An empty table number sends nothing, and text that is not an integer throws
			// NumberFormatException, which is caught; in both cases the window still closes. E.g.
			// "12" with no password sends r=12 and t=mode only.
			if(tableNumber.length()>0){
				SFSObject so = new SFSObject();
                so.putInt("r", Integer.parseInt(tableNumber));
                so.putByte("t", (byte)mode);
                if(pass.length()>0)
                    so.putUtfString("p", pass);
                SmartfoxClient.INSTANCE.sendExtensionRequest("jr", so, null);
			}			
		}catch(NumberFormatException ex){
			ex.printStackTrace();
		}
		// close window
		window.hide();
	}
}
