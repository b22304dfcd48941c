/*
 * Shows a message's title and body under a fixed "TIN NHẮN" header, stacking an optional one-line
 * title panel above a scrollable body panel sized to fill the remaining height. Both panels are
 * built once in the constructor, and a "Đóng" button that hides the dialog is always added after
 * them. setReplyListener adds a "Trả lời" button wired to the caller's listener.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class MessageDetailDialog extends BaseDialog2 {

    private String title;

    private String body;
    
    // hiển thị chi tiết tin nhắn
    public MessageDetailDialog(String title, String body, Window.WindowStyle style, float width, float height) {
        // Content is built only after title and body are assigned, since buildContent reads both.
        super("TIN NHẮN", style, width, height);
        this.title = title;
        this.body = body;
        buildContent();
    }

    @Override
    protected void initLayout(String text) {
        // Only defers to the base layout.
        super.initLayout(text);

    }

    /**
     * textHeight starts at 20 and grows by 40 when a title panel is added, and it is then
     * subtracted when sizing the body.
     */
    private void buildContent() {
    	// chiều cao văn bản
        float textHeight = 20;
        // nếu tiêu đề > 0
        if (title != null && title.length() > 0) {
        	// tạo panel tiêu đề
            BaseWidget titlePanel = new BaseWidget(dialogWidth - 20, 40);
            Image labelBg = new Image(new NinePatchDrawable(
                    new NinePatch(GameData.getInstance().getEffectManager().getRegion("text_background"), 5, 5, 5, 5)));
            labelBg.setSize(dialogWidth - 20, 40);
            titlePanel.addActor(labelBg);
            // tạo nhãn tiêu đề
            Label titleLabel = new Label(title,
                    new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
            titleLabel.setSize(titlePanel.getPrefWidth() - 10, titlePanel.getPrefHeight());
            titleLabel.setAlignment(8);
            titleLabel.setPosition(5, 0);
            titlePanel.addActor(titleLabel);
            // thêm thành phần giao diện người dùng vào bảng
            contentTable.add(titlePanel).width(dialogWidth - 20).height(40).padTop(10);
            // chiều cao văn bản
            textHeight += 40;
        }
        // nếu nội dung lớn hơn 0
        if (body != null && body.length() > 0) {
            // Body height = dialogHeight - headerHeight - textHeight - footerHeight - 10; with
            // 400, 50, 60 (title present) and 60 that is 230, or 270 without a title.
            BaseWidget bodyPanel = new BaseWidget(dialogWidth - 20,
                    dialogHeight - headerHeight - textHeight - footerHeight - 10);
            Image labelBg = new Image(new NinePatchDrawable(
                    new NinePatch(GameData.getInstance().getEffectManager().getRegion("text_background"), 5, 5, 5, 5)));
            labelBg.setSize(bodyPanel.getPrefWidth(), bodyPanel.getPrefHeight());
            bodyPanel.addActor(labelBg);
            // tạo nhãn để hiển thị nội dung
            Label contentLabel = new Label(body,
                    new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
            contentLabel.setWrap(true);
            contentLabel.setWidth(bodyPanel.getPrefWidth() - 10);
            // Alignment 10 is libGDX top | left, so short text starts at the top-left corner
            // instead of the middle.
            contentLabel.setAlignment(10);
            // tạo thanh cuộn để cuộn nội dung
            ScrollPane scrollPane = new ScrollPane(contentLabel);
            scrollPane.setFillParent(false);
            // Leaves a 5px inset on each side horizontally and small margins vertically, so the
            // background frame stays visible.
            scrollPane.setSize(bodyPanel.getPrefWidth() - 10, bodyPanel.getPrefHeight() - 5);
            scrollPane.setPosition(5, 3);
            bodyPanel.addActor(scrollPane);
            // Starts a new table row so the body sits below the title panel instead of beside it.
            contentTable.row();
            // thêm thành phần giao diện người dùng vào bảng
            contentTable.add(bodyPanel).width(bodyPanel.getPrefWidth()).height(bodyPanel.getPrefHeight()).padTop(10);
        }
        // The close button is always added, whether or not a title or body was shown.
        addButton("Đóng", new CloseMessageDetailListener(this));
    }

    /**
     * Adds a "Trả lời" button that runs the given listener.
     */
    public void setReplyListener(EventListener listener) {
        addButton("Trả lời", listener);
    }
}
