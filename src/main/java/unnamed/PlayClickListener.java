/*
 * Handles the play button of a CreateTableDialog: it reads the bet, seat count, password and
 * currency from the dialog and checks the player's balance. It then either offers a top-up or
 * sends a create-table request and hides the dialog. The top-up prompt gets ConfirmTopUpListener
 * and CancelTopUpListener, both handed this listener so they can reach the same dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.smartfoxserver.v2.entities.data.SFSObject;

class PlayClickListener extends ClickListener{
	final CreateTableDialog table;
	PlayClickListener(CreateTableDialog parent){
		super();
		table=parent;
	}
	 public void clicked(InputEvent event, float x, float y){
	 	GameData.getInstance().getSoundManager().playSound("sound/button_click.mp3");
        // send request to server
        try{
        	int bet = Integer.parseInt(table.betField.getText());
            // Two seats unless a count button was picked through ChipSelectListener, whose label
            // text is then parsed, e.g. a button labelled 4 gives 4.
            int playerCount = 2;
            if(table.selectedCountButton!=null)
            	playerCount = Integer.parseInt(table.selectedCountButton.getLabel().getText().toString());
            String password= table.passwordField.getText();

            RoomData rm = GameData.getInstance().getRoomData();
            // Balance is read from getGold, or from getXu when currencyType is 1.
            long coins = rm.getGold();
            if(table.currencyType == 1)
            	coins= rm.getXu();
            // With a bet of 1000 and a balance of 500 the prompt is shown and the method returns
            // early, so the create dialog stays open.
            if(coins < bet){
            	// confirmation to top up coins/gold
               
                String title= "THÔNG BÁO";
                String msg = "Bạn không đủ xu để chơi. Bạn có muốn nạp thêm xu không?";
                if(table.currencyType == 3)
                	msg = "Bạn không đủ vàng để chơi. Bạn có muốn nạp thêm vàng không?";
                Dialog2 dlg = DialogFactory.create(title, msg);
                dlg.addButton("Đồng ý", new ConfirmTopUpListener(this, dlg));
                dlg.addButton("Không", new CancelTopUpListener(this, dlg));
                dlg.show(((GameScreen)(ScreenManager.getInstance().getCurrentScreen())).getStage());
                return;
            }
            
            SFSObject sfo = new SFSObject();
            sfo.putInt("$", bet);
            // Seat count and currency are sent as bytes, so they have to fit in a byte.
            sfo.putByte("s", (byte)playerCount);
            sfo.putByte("r", (byte)table.currencyType);
            // The password key is sent only for non-empty text.
            if(password!=null && password.length()>0)
                sfo.putUtfString("p", password);
            // send create table request
            GameData.getInstance().showDialog(table.getStage());
            // The request command depends on getGameId; any other value sends nothing, yet the
            // dialog still hides.
            switch(GameData.getInstance().getGameId()){
        	case 3: // bacay
        		SmartfoxClient.INSTANCE.sendExtensionRequest("c1", sfo, null);
        	  break;
        	case 8: // lieng
        		 SmartfoxClient.INSTANCE.sendExtensionRequest("c5", sfo, null);
        	  break;
        	case 2: // tlmn
        		 SmartfoxClient.INSTANCE.sendExtensionRequest("cr", sfo, null);
        	  break;
        	case 1: // phom
        		 SmartfoxClient.INSTANCE.sendExtensionRequest("c2", sfo, null);
        	  break;
        	case 5: // tldl
        		 SmartfoxClient.INSTANCE.sendExtensionRequest("c4", sfo, null);
        	  break;
        	case 4: // sambat
        		 SmartfoxClient.INSTANCE.sendExtensionRequest("c3", sfo, null);
        	  break;
        	}
            
        }catch(NumberFormatException ex){
            // A bet or seat label that is not an integer lands here and skips the request, but the
            // dialog is still hidden below.
            ex.printStackTrace();
        }
        
        table.hide();
    }
}
