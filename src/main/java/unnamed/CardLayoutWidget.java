package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Places dealt cards beside seats, with three cards per row.
 */
public class CardLayoutWidget extends BaseCardLayout {
    private int cardsPerRow;
    private ConfirmCallback dealtCallback;
    
    public CardLayoutWidget() {
        this.cardsPerRow = 3;
    }

    /**
     * Returns (0, 0) when no seat exists at the index.
     */
    public Vector2 getSeatPosition(int index) {
    	// chiều rộng màn hình
        float fullWidth = AppConfig.stageWidth;
        // tọa độ (0,0)
        Vector2 pos = new Vector2();
        // lấy ghế theo chỉ số ghế
        PlayerSeat seat = this.table.getSeatByPosition(index);
        // nếu ghế không ở trạng thái rỗng
        if (seat != null) {
            // nếu ghế bên trái
            if (seat.getX() < 24.0f) {
                pos.x = seat.getX() + 82.0f + 3.0f;
                pos.y = seat.getY() + 107.0f - 48.0f;
            } else if (seat.getX() > fullWidth - 82.0f - 24.0f) {
            	// ghế bên phải
                pos.x = seat.getX() - 48.0f - 3.0f;
                pos.y = seat.getY() + 107.0f - 48.0f;
            } else {
            	// các ghế còn lại
                pos.x = seat.getX() + 82.0f + 3.0f;
                // Middle seats use the right side but sit 12 lower than edge seats.
                pos.y = seat.getY() + 107.0f - 60.0f;
            }
        }
        return pos;
    }
    
    /**
     * Replaces the player's cards with one card that flies from the centre to the seat in 0.3s. A
     * null card or player changes nothing, and old cards stay.
     */
    public void dealCard(Card card, Player player) {
        float duration = 0.3f;
        // nếu không có thẻ bài hoặc người chơi
        if (card == null || player == null){
        	return;
        }
        // chiều dài, chiều rộng
        float fullWidth = AppConfig.stageWidth;
        float fullHeight = AppConfig.stageHeight;
        // gỡ các thẻ bài cũ khỏi màn hình
        for (CardActor page : (ArrayList<CardActor>)player.getPages()){
        	// Views are removed from the stage before the list is cleared; otherwise they would
        	// stay drawn.
        	page.remove();
        }
        // xoá bỏ cả mảng
        player.getPages().clear();
        // tạo thẻ bài khi được lấy ra
        CardActor cardView = CardActor.factory.create(card, false);
        // thiết lập giảm kích thước
        cardView.setScale(0.5f);
        // thiết lập có được nhấn hay không
        cardView.setTapEnabled(false);
        // thiết lập có được kéo hay không
        cardView.setDragEnabled(false);
        // thiết lập khoá hay không
        cardView.setLocked(false);
        // đặt tọa độ
        cardView.setPosition(fullWidth / 2.0f - 24.0f, fullHeight / 2.0f - 30.0f);
        // hiển thị thẻ bài
        cardView.showFrame();
        // thêm vào màn hình
        this.addActor(cardView);
        // thêm vào mảng để quản lý
        player.getPages().add(cardView);
        // lấy ra tọa độ từ ghế
        Vector2 loc = this.getSeatPosition(player.getSection().getSeatId());
        // hoạt động dời chỗ đến tọa độ x, y đã lưu trong loc
        MoveToAction action1 = Actions.moveTo(loc.x, loc.y, duration);
        // set kiểu nội suy và cụ thể là mô phỏng quán tính
        action1.setInterpolation(Interpolation.sineOut);
        // hoạt động chia tỷ lệ đến tỉ lệ 0.5
        ScaleToAction action2 = Actions.scaleTo(0.5f, 0.5f, duration);
        // set kiểu nội suy và cụ thể là mô phỏng quán tính
        action2.setInterpolation(Interpolation.sineOut);
        // thiết lập hoạt động song song
        ParallelAction action = Actions.parallel(action1, action2);
        // thiết lập vị trí mục tiêu
        cardView.setTargetPosition(loc.x, loc.y);
        // chạy hoạt động trên thẻ bài
        cardView.addAction(action);
    }

    /**
     * Deals the current player's hand; does nothing when there is no current player. Old card
     * views are removed first.
     */
    @Override
    public void dealCardsAnimated(List cards) {
        float duration = 0.4f;
        float delay = 0.2f;
        // lấy người chơi
        Player player = this.table.getCurrentPlayer();
        // nếu người chơi khác null
        if (player != null) {
        	// xoá bỏ
            for (CardActor page : (ArrayList<CardActor>)player.getPages()){
            	page.remove();
            }
            player.getPages().clear();
            // tạo mảng mới tạm thời
            List<CardActor> cardViews = new ArrayList<CardActor>();
            // tạo chiều dài, rộng màn
            float fullWidth = AppConfig.stageWidth;
            float fullHeight = AppConfig.stageHeight;
            // duyệt mảng
            for (Card c : (List<Card>)cards) {
            	// tạo thẻ bài
                CardActor cardView = CardActor.factory.create(c, true);
                // thiết lập cho phép nhấn
                cardView.setTapEnabled(false);
                // thiết lập cho phép kéo
                cardView.setDragEnabled(false);
                // thiết lập cho phep khoá
                cardView.setLocked(true);
                // thiết lập cho phép touch
                cardView.setTouchable(Touchable.enabled);
                // thiết lập giảm kích thước
                cardView.setScale(0.6f);
                // đặt tọa độ
                cardView.setPosition(fullWidth / 2.0f - 96.0f * 0.6f / 2.0f,
                		fullHeight / 2.0f - 36.0f);
                // chuyền vào mảng
                cardViews.add(cardView);
                // thêm vào màn hình
                this.addActor(cardView);
                // tạo sự kiện cho cảm biến kéo 
                cardView.setListener((DraggableListener) ScreenManager.getInstance().getCurrentScreen());
            }
            // thêm mảng tạm vào mảng của người chơi
            player.getPages().addAll(cardViews);
            float spacing = getCardSpacing(cardsPerRow);
            // lấy tọa độ từ ghế
            Vector2 loc = getSeatPosition(player.getSection().getSeatId());
            // duyệt mảng bao gồm chỉ số
            for (int i = 0; i < cardViews.size(); ++i) {
            	// cv là thẻ i
                CardActor cv = cardViews.get(i);
                // lấy ra tọa độ x
                float locX = loc.x + spacing * i * 96.0f * 0.6f;
                // lấy ra tọa độ y
                float locY = loc.y;
                // set tọa độ mục tiêu mới
                cv.setTargetPosition(locX, locY);
                // hoạt động dời chỗ đến
                MoveToAction action = Actions.moveTo(locX, locY, duration);
                // cấu hình kiểu nội suy
                action.setInterpolation(Interpolation.sineOut);
                // chờ theo thứ tự thẻ rồi mới dời chỗ
                SequenceAction sequence = Actions.sequence(Actions.delay(i * delay), action);
                // mỗi thẻ chạy theo hoạt động này
                cv.addAction(sequence);
            }
        }
    }

    /**
     * Deals the current player's hand face down through dealCardsAnimated. The callback is kept
     * until onLayoutChanged, at the end of the round.
     */
    public void dealOwnCards(List cards, ConfirmCallback callback) {
        this.dealtCallback = callback;
        this.dealCardsAnimated(cards);
    }

    @Override
    public void onLayoutChanged() {
        if (this.dealtCallback != null) {
            ConfirmCallback callback = this.dealtCallback;
            this.dealtCallback = null;
            callback.onResult(true);
        }
    }

    /**
     * Lays the player's cards in one row beside the seat at once, face up or face down, replacing
     * the old ones. The cards take no touches.
     */
    public void showCards(List cards, Player player, boolean faceUp) {
        if (cards == null || player == null) {
            return;
        }
        for (CardActor page : (ArrayList<CardActor>)player.getPages()) {
            page.remove();
        }
        player.getPages().clear();
        float spacing = getCardSpacing(cardsPerRow);
        Vector2 loc = getSeatPosition(player.getSection().getSeatId());
        for (int i = 0; i < cards.size(); ++i) {
            CardActor cardView = CardActor.factory.create((Card) cards.get(i), !faceUp);
            cardView.setScale(0.6f);
            cardView.setTouchable(Touchable.disabled);
            cardView.setPositionAndTarget(loc.x + spacing * i * 96.0f * 0.6f, loc.y);
            this.addActor(cardView);
            player.getPages().add(cardView);
        }
    }
}
