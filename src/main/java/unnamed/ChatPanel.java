/*
 * Builds the chat UI. A header bar holds two tab toggles, a text field and a send button. Below
 * it, two swappable tabs (six quick-chat phrases, eighteen emoticons) share the lower half, and a
 * scrolling message list sits above the header. The listener classes hold this panel and use its
 * package-private members: the tab listeners flip chatPanel and emoticonPanel, while the send,
 * quick-chat and emoticon listeners pass text to sendPrivateMessage and then call closeDialog.
 * Incoming lines arrive through addMessage, which shows an image when the text has the
 * "@emo_royal" prefix that emoticon clicks send.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.List;

import sfs2x.client.entities.SFSRoom;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class ChatPanel extends BaseWidget {

    /**
     * Quick-chat tab, stacked on emoticonPanel; the tab listeners keep one visible and the other
     * hidden.
     */
    BaseWidget chatPanel;
    BaseWidget emoticonPanel;
    /**
     * Read and then cleared by SendMessageListener.
     */
    TextField inputField;

    /**
     * Message list: addMessage appends rows to table, and scrollPane brings the newest into view.
     */
    private Table table;
    private ScrollPane scrollPane;
    /**
     * Null when built by the no-argument constructor, in which case sendPrivateMessage and
     * EmoticonListener send nothing.
     */
    SFSRoom room;
    private Dialog dialog;

    public ChatPanel() {
        super(AppConfig.stageWidth, AppConfig.stageHeight);
        buildLayout();
    }

    public ChatPanel(SFSRoom room, Dialog dialog) {
        super(AppConfig.stageWidth, AppConfig.stageHeight);
        this.room = room;
        this.dialog = dialog;
        buildLayout();
    }

    private void buildLayout() {

        float major = AppConfig.stageWidth;
        float minor = AppConfig.stageHeight;

        Image background = new Image(
                new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("chat-bg"), 10, 10, 10, 10)));
        // The background covers the tab area (minor / 2) plus the 68 px header; with a 480 px
        // stage it is 308 px tall, and the header spans y 240 to 308.
        background.setSize(major, minor / 2 + 68);
        this.addActor(background);

        Image header = new Image(new NinePatchDrawable(
                new NinePatch(GameData.getInstance().getEffectManager().getRegion("chat-header"), 10, 10, 10, 10)));
        header.setSize(major, 68);
        header.setPosition(0, background.getHeight() - 68);
        this.addActor(header);

        Image separator = new Image(GameData.getInstance().getEffectManager().getRegion("chat_bottom_line"));
        separator.setPosition(major / 2f - separator.getWidth() / 2f, 10);
        this.addActor(separator);

        // buildMessageList reads chatPanel's height, so the chat tab must be built first, and both
        // tabs must exist before their visibility is set.
        buildChatTab();
        buildEmoticonTab();
        buildMessageList();

        chatPanel.setVisible(true);
        emoticonPanel.setVisible(false);

        Button sendButton = new TextButton2("Gửi", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        sendButton.setSize(96, 46);
        // Each header control is centred on the header: y = header.y + header.height / 2 − own
        // height / 2.
        sendButton.setPosition(major - sendButton.getWidth() - 10, header.getY() + header.getHeight() / 2f - sendButton.getHeight() / 2f);
        this.addActor(sendButton);

        sendButton.addListener(new SendMessageListener(this));

        Button emoticonTabButton = ButtonFactory.createToggleButton("",
                GameData.getInstance().getEffectManager().getRegion("emotion_unselected"), GameData.getInstance().getEffectManager().getRegion("emotion_selected"));
        emoticonTabButton.setPosition(10, header.getY() + header.getHeight() / 2f - emoticonTabButton.getHeight() / 2f);
        this.addActor(emoticonTabButton);
        emoticonTabButton.setChecked(false);

        Button chatTabButton = ButtonFactory.createToggleButton("",
                GameData.getInstance().getEffectManager().getRegion("chat_tab_unselected"), GameData.getInstance().getEffectManager().getRegion("chat_tab_selected"));
        chatTabButton.setPosition(20 + emoticonTabButton.getWidth(), header.getY() + header.getHeight() / 2f - chatTabButton.getHeight() / 2f);
        this.addActor(chatTabButton);
        chatTabButton.setChecked(true);

        emoticonTabButton.addListener(new ShowEmoticonsListener(this, chatTabButton, emoticonTabButton));
        chatTabButton.addListener(new ShowChatTabListener(this, chatTabButton, emoticonTabButton));

        this.chatPanel.setVisible(true);
        this.emoticonPanel.setVisible(false);

        inputField = ButtonFactory.createInputField("",
                new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("chat_textbox"), 15, 15, 15, 15)));
        // Leaves 10 px between controls: with major 800, a 96 px send button and two 60 px
        // toggles, the field is 800 − 50 − 96 − 120 = 534 wide, spanning x 150 to 684, and the
        // send button starts at 694.
        inputField.setSize(major - 50 - sendButton.getWidth() - emoticonTabButton.getWidth() - chatTabButton.getWidth(), 46);
        inputField.setPosition(30 + emoticonTabButton.getWidth() + chatTabButton.getWidth(), header.getY() + header.getHeight() / 2f - inputField.getHeight() / 2f);
        this.addActor(inputField);
    }

    private void buildChatTab() {

        float major = AppConfig.stageWidth;
        float minor = AppConfig.stageHeight;

        this.chatPanel = new BaseWidget(major, minor / 2f);
        this.addActor(chatPanel);

        List<String> messages = new ArrayList<>();
        // Uses the members of the first phrase group whose getCount() equals the game id; with no
        // phrases or no match the list stays empty.
        if (GameData.getInstance().getChatPhrases() != null) {
            for (Group group : (ArrayList<Group>) GameData.getInstance().getChatPhrases().getGroups()) {
                if (group.getCount() == GameData.getInstance().getGameId()) {
                    messages.addAll(group.getMembers());
                    break;
                }
            }
        }

        // The grid reads indices 0 to 5, so a short list gets six built-ins appended; four group
        // phrases give ten entries, and the grid shows those four plus the first two built-ins.
        if (messages.size() < 6) {
            messages.add("Chào mọi người");
            messages.add("Nhanh đi đợi dài cả cổ");
            messages.add("May thế");
            messages.add("Sẵn sàng đi mấy kưng");
            messages.add("Ăn đi kưng");
            messages.add("Mày hả bưởi");
        }

        Table table = new Table();
        table.center();
        ScrollPane scrollPane = new ScrollPane(table);
        scrollPane.setFillParent(true);
        scrollPane.setSize(chatPanel.getWidth(), chatPanel.getHeight());

        chatPanel.addActor(scrollPane);

        // Two rows of three buttons, each major / 3 − 40 wide, and each listener sends its own
        // phrase.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                String quickMessage = messages.get(i * 3 + j);
                Button quickChatButton = new TextButton2(quickMessage,
                        GameData.getInstance().getEffectManager().getRegion("preinstalled_chat"));
                table.add(quickChatButton).width(major / 3f - 40).padTop(15).padBottom(15).padLeft(5).padRight(5);
                quickChatButton.addListener(new QuickChatListener(this, quickMessage));
            }
            table.row();
        }
    }

    private void buildEmoticonTab() {

        float major = AppConfig.stageWidth;
        float minor = AppConfig.stageHeight;

        this.emoticonPanel = new BaseWidget(major, minor / 2f);
        this.addActor(emoticonPanel);

        Table table = new Table();
        table.center();
        ScrollPane scrollPane = new ScrollPane(table);
        scrollPane.setFillParent(true);
        scrollPane.setSize(emoticonPanel.getWidth(), emoticonPanel.getHeight());

        emoticonPanel.addActor(scrollPane);

        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 9; j++) {
                // Indices run 1 to 18 (i = 1, j = 0 gives 10). The same index picks the "emo"
                // region, goes into the sent message and is parsed back in addMessage.
                int index = i * 9 + j + 1;
                Button emoticonButton = ButtonFactory.createButton(GameData.getInstance().getEffectManager().getRegion("emo", index));
                table.add(emoticonButton).expandX().padTop(15).padBottom(15);
                emoticonButton.addListener(new EmoticonListener(this, index));
            }
            table.row();
        }
    }

    private void buildMessageList() {

        float major = AppConfig.stageWidth;
        float minor = AppConfig.stageHeight;

        this.table = new Table();
        // Top-left alignment makes rows stack downward from the top edge.
        this.table.top().left();
        this.scrollPane = new ScrollPane(table);
        ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle();
        style.background = new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("overlay"), 10, 10, 10, 10));
        this.scrollPane.setStyle(style);
        // Fills the area above the header: with a 480 px stage, chatPanel is 240 tall, so the list
        // is 480 − 240 − 68 = 172 px tall, starting at y 308.
        this.scrollPane.setSize(major, minor - this.chatPanel.getHeight() - 68);
        this.scrollPane.setPosition(0, this.chatPanel.getHeight() + 68);
        this.addActor(this.scrollPane);

        // Any click on the message list closes the dialog.
        this.scrollPane.addListener(new CloseChatListener(this));
    }

    void sendPrivateMessage(String message) {
        // Without a room nothing is sent. Otherwise the text goes under key "m" in a request to
        // that room; this method adds nothing to the local list.
        if (room != null) {
            SFSObject data = new SFSObject();
            data.putUtfString("m", message);
            SmartfoxClient.INSTANCE.sendExtensionRequest("pm", data, room);
        }
    }

    /**
     * Hides the dialog first, then closes the on-screen keyboard.
     */
    public void closeDialog() {
        this.dialog.hide();
        ScreenManager.getInstance().getGame().getPlatformBridge().hideKeyboard();
    }

    public void addMessage(String author, String message) {
        this.table.row();
        Table row = new Table();
        row.left();
        Label usernameLabel = new Label(author + ":",
                new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.YELLOW));
        usernameLabel.setAlignment(Align.left);
        row.add(usernameLabel).height(44).padLeft(10);
        // "@emo_royal7" yields key "7" and emo region 7. A suffix that is not a number is caught
        // and printed, leaving only the author label in the row.
        if (message.startsWith("@emo_royal")) {
            try {
                String key = message.substring("@emo_royal".length(), message.length());
                row.add(new Image(GameData.getInstance().getEffectManager().getRegion("emo", Integer.parseInt(key)))).padLeft(5);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            Label l = new Label(message, new LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
            l.setAlignment(Align.left);
            row.add(l).height(44).padLeft(5);
        }

        this.table.add(row).left().padLeft(0);

        // Scrolls to the new row's bounds so the latest line is shown.
        scrollPane.scrollTo(row.getX(), row.getY(), row.getWidth(), row.getHeight());
    }
}
