/*
 * Wraps a ChatPanel in a modal, non-movable scene2d Dialog sized to the whole stage. The private
 * constructor is reached only through create, which builds the style, stores the room and only
 * then calls buildContent. addMessage forwards incoming chat lines to the panel.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import sfs2x.client.entities.SFSRoom;

public class ChatDialog extends Dialog {

    private ChatPanel chatPanel;

    private SFSRoom room;

    private ChatDialog(String title, Window.WindowStyle style) {
        super(title, style);
    }

    private void buildContent() {
        // The panel takes this.room only here, so setRoom must run first; with a null room the
        // panel sends nothing.
        this.chatPanel = new ChatPanel(this.room, this);
        this.getContentTable().defaults().space(0);
        this.getButtonTable().defaults().space(0);
        this.getTitleTable().defaults().space(0);

        this.setModal(true);
        this.setMovable(false);

        this.getContentTable().add(this.chatPanel).width(AppConfig.stageWidth).height(AppConfig.stageHeight);
    }

    /**
     * Both size getters report the stage size, the same size given to the content cell below.
     */
    @Override
    public float getWidth() {
        return AppConfig.stageWidth;
    }

    @Override
    public float getHeight() {
        return AppConfig.stageHeight;
    }

    public static ChatDialog create(SFSRoom room) {
        Window.WindowStyle windowStyle = ButtonFactory.createWindowStyle();
        ChatDialog dialog = new ChatDialog("", windowStyle);
        dialog.setRoom(room);
        dialog.buildContent();
        return dialog;
    }

    /**
     * @param room the room to set
     */
    private void setRoom(SFSRoom room) {
        this.room = room;
    }

    public void addMessage(String author, String message) {
        this.chatPanel.addMessage(author, message);
    }

}
