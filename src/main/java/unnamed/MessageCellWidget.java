/*
 * Builds one row of a message list inside a widget of fixed preferred size: a nine-patch
 * background, an avatar, two or three text lines, two buttons and a read-state icon, all placed by
 * hand. The constructor stores the Post and lays everything out once, so later changes to the Post
 * show up only through setRead, which swaps the icon. Callers attach click behaviour through
 * addDeleteListener and addViewListener after construction, since the buttons exist only once
 * buildLayout has run.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class MessageCellWidget extends BaseWidget {
    TextButton2 replyButton;
    TextButton2 viewButton; // xem 
    Image statusIcon; // trạng thái
    private Post message; // tin nhắn

    public MessageCellWidget(Post message, float width, float height) {
        super(width, height);
        this.message = message;
        buildLayout();
    }

    /**
     * Positions come from the preferred size given to the constructor, not from the widget's
     * current size.
     */
    private void buildLayout() {
        // chiều rộng
        float width = getPrefWidth();
        // chiều cao
        float height = getPrefHeight();
        // ảnh nền
        NinePatch background = new NinePatch(
                GameData.getInstance().getEffectManager().getRegion("thongbao_cell_normal"), 10, 10, 10, 10);
        Image bgImage = new Image(background);
        // đặt kích thước và thêm thành phần giao diện người dùng vào bảng
        bgImage.setSize(width, height);
        addActor(bgImage);
        
        // avatar
        AvatarWidget avatar = new AvatarWidget(height - 30, height - 30, message.getPictureUrl());
        // The avatar side is height - 30 and it sits at (15, 15), leaving a 15px margin above and
        // below; for height 90 it is 60x60 with its top at 75.
        avatar.setPosition(15, 15);
        addActor(avatar);

        // With no name row the text area is split into two rows of height/2; an edited message
        // uses three rows of height/3, with name, info and time at y = 2h/3, h/3 and 0, e.g. 60,
        // 30 and 0 for height 90.
        float rowHeight = height / 2;
        // nếu tin nhắn đã được chỉnh sửa
        if (message.isEdited()) {
            rowHeight = height / 3;
            Label nameLabel = new Label(message.getName(),
                    new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.YELLOW));
            // chỉnh kích thước nhãn
            nameLabel.setSize(width * 2 / 3, height / 3);
            nameLabel.setWrap(true);
            // Alignment 8 is libGDX Align.left, so the text hugs the left edge of its label.
            nameLabel.setAlignment(8);
            nameLabel.setPosition(avatar.getX() + avatar.getWidth() + 10, height * 2 / 3); 
            // thêm vào bảng
            addActor(nameLabel);
            // không nhận chạm
            nameLabel.setTouchable(Touchable.disabled);
        }

        // tin hệ thống hiển thị "Hệ thống", tin đã ghim hiển thị tóm tắt, còn không thì hiển thị phân loại
        String text = message.isShared() ? "Hệ thống" : (message.isPinned() ? message.getSummary() : message.getCategory());
        Label infoLabel = new Label(text,
                new Label.LabelStyle(GameData.getInstance().getEffectManager().getBoldFont(), Color.WHITE));
        infoLabel.setSize(width * 2 / 3, rowHeight);
        infoLabel.setWrap(true);
        infoLabel.setAlignment(8);
        infoLabel.setPosition(avatar.getX() + avatar.getWidth() + 10, rowHeight);
        addActor(infoLabel);
        infoLabel.setTouchable(Touchable.disabled);

        // hiển thị thời gian
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // A new formatter is made per cell; it prints day-month-year with 24-hour time in the
        // device's default time zone.
        Label timeLabel = new Label(dateFormat.format(message.getCreatedAt()),
                new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(), Color.WHITE));
        timeLabel.setSize(width * 2 / 3, rowHeight);
        timeLabel.setWrap(true);
        timeLabel.setAlignment(8);
        timeLabel.setPosition(avatar.getX() + avatar.getWidth() + 10, 0);
        addActor(timeLabel);
        timeLabel.setTouchable(Touchable.disabled);
        // Labelled "Xoá" and wired through addDeleteListener; it sits 15px from the right edge and
        // is vertically centred, since height/2 - 20 centres a 40px button.
        replyButton = new TextButton2("Xoá", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
        replyButton.setSize(60, 40);
        replyButton.setPosition(width - replyButton.getWidth() - 15, height / 2 - 20);
        addActor(replyButton);
        viewButton = new TextButton2("Xem", GameData.getInstance().getEffectManager().getRegion("blue_repeat_button"));
		// đặt kích thước
        viewButton.setSize(60, 40);
        // Placed 5px left of the "Xoá" button; for width 400 that button is at x 325 and this one
        // at x 260.
        viewButton.setPosition(replyButton.getX() - viewButton.getWidth() - 5, height / 2 - 20);
        addActor(viewButton);
        // The icon is chosen from isLiked once here; setRead replaces it later.
        statusIcon = new Image(GameData.getInstance().getEffectManager().getRegion(message.isLiked() ? "read_message" : "new_message"));
        // x = viewX - w/2 - 40 puts the icon's centre 40px left of the view button's left edge.
        statusIcon.setPosition(viewButton.getX() - statusIcon.getWidth() / 2 - 40, height / 2 - statusIcon.getHeight() / 2);
        addActor(statusIcon);
    }

    /**
     * Adds the listener to the button labelled "Xoá" held in replyButton.
     */
    public void addDeleteListener(EventListener listener) {
        replyButton.addListener(listener);
    }

    public void addViewListener(EventListener listener) {
    	// thêm sự kiện xem
        viewButton.addListener(listener);
    }

    public void setRead(boolean read) {
    	// thiết lập đọc tin nhắn
        statusIcon.setDrawable(new TextureRegionDrawable(GameData.getInstance().getEffectManager().getRegion(read ? "read_message" : "new_message")));
        // pack resizes the image to the new region so the centring below uses its real size.
        statusIcon.pack();
        // Uses getPrefHeight, the same height buildLayout centred on, so the icon keeps its
        // vertical position.
        statusIcon.setPosition(viewButton.getX() - statusIcon.getWidth() / 2 - 40, getPrefHeight() / 2 - statusIcon.getHeight() / 2);
    }
}
