/*
 * Builds the create-table form: a bet amount picked with a slider, a row of player-count toggle
 * buttons and an optional password, ending in a create button. The currency type passed by the
 * caller decides the bet tier through loadAmounts, which reads the player's balance from GameData
 * before the slider is made. The slider and each player-count button get listeners that hold this
 * dialog, and the create button's listener is given the dialog as well.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;

public class CreateTableDialog extends BaseDialog2 {

    /**
     * Its text is set to minBet during layout and then rewritten by AmountSliderListener on each
     * slider change.
     */
    TextField passwordField;
    TextField betField;

    private List playerCountButtons;
    /**
     * The player-count button currently picked; it starts as the last and largest count.
     */
    TextButton  selectedCountButton;

    /**
     * Bet range and slider step, filled by loadAmounts before the slider is built.
     */
    private long minBet;
    private long maxBet;
    private long stepAmount;

    /**
     * 1 shows the Xu label; 3 makes loadAmounts scale the balance and bets for gold.
     */
    int currencyType;

    public CreateTableDialog(String title, Window.WindowStyle windowStyle, float width, float height, int currencyType) {
        super(title, windowStyle, width, height);
        setupLayout(currencyType);
    }

    protected void setupLayout(int currencyType) {
        // Stored before loadAmounts runs, because loadAmounts reads this field to pick the
        // balance.
        this.currencyType = currencyType;
        loadAmounts();

        {
            // Any currency type other than 1 is labelled as gold.
            Label label = new Label(currencyType == 1 ? "Xu" : "Vàng", new Label.LabelStyle(GameData.getInstance().getEffectManager().getMediumFont(), Color.WHITE));
            label.setSize(130, 40);
            label.setAlignment(Align.left);
            contentTable.add(label).width(130).height(40).top().right();
        }

        {
            Table amountTable = new Table();
            amountTable.setFillParent(false);

            betField = ButtonFactory.createInputField("");
            // Shows minBet until the slider first moves.
            betField.setText("" + minBet);
            betField.setSize(280, 40);
            // Disabled so the bet can only be changed through the slider.
            betField.setDisabled(true);
            amountTable.add(betField).width(280).height(40).left();

            Slider slider = ButtonFactory.createSlider(
                    minBet
                    , maxBet
                    , stepAmount
            );
            slider.setSize(280,32);
            amountTable.row();
            amountTable.add(slider).width(280).height(32).padTop(10).padBottom(10).left();

            // Height 92 fits the 40 px field, the 32 px slider and the slider's 10 px top and
            // bottom padding.
            contentTable.add(amountTable).width(280).height(40 + 32 + 20).padLeft(10).left();

            slider.addListener(new AmountSliderListener(this,slider));
        }

        {
            Label label = new Label("Số người", new Label.LabelStyle(GameData.getInstance().getEffectManager().getMediumFont(), Color.WHITE));
            label.setPosition(0, 40 / 2 - label.getHeight() / 2);
            contentTable.row();
            contentTable.add(label).width(130).height(40).right();
        }

        {
            Table table = new Table();
            // Player counts go from 2 up to 7 when getGameId() is 3, 5 when it is 8, and 4
            // otherwise. With 4 that makes three buttons: 2, 3 and 4.
            int maxPlayerCount = GameData.getInstance().getGameId() == 3 ? 7
                    : (GameData.getInstance().getGameId() == 8 ? 5 : 4);

            playerCountButtons =  new ArrayList();
            for(int i=2; i<=maxPlayerCount; i++) {
                Button button = ButtonFactory.createToggleButton(
                        i + "",
                        GameData.getInstance().getEffectManager().getRegion("songuoi-checkbox"),
                        GameData.getInstance().getEffectManager().getRegion("songuoi-checked"));
                TextButton checkButton = (TextButton)button;
                checkButton.setChecked(false);
                playerCountButtons.add(checkButton);

                table.add(checkButton).padLeft(5).padRight(5);

                checkButton.addListener(new ChipSelectListener(this, checkButton));
            }


            // Defaults to the highest count: with three buttons (2, 3 and 4) the 4 button is
            // checked and given the highlight colour.
            selectedCountButton = (TextButton)playerCountButtons.get(playerCountButtons.size()-1);
            selectedCountButton.setChecked(true);
            selectedCountButton.getLabel().getStyle().fontColor = new Color(0xA90002FF);

            contentTable.add(table).padTop(5).left();
        }

        // Adds 20 px above the password row.
        contentTable.row().padTop(20);
        {
            Label label = new Label("Mật khẩu", new Label.LabelStyle(GameData.getInstance().getEffectManager().getMediumFont(), Color.WHITE));
            label.setSize(130, 40);
            label.setAlignment(Align.left);
            contentTable.add(label).width(130).height(40).right();
        }

        {
            passwordField = ButtonFactory.createInputField("");
            passwordField.setSize(280, 40);
            // Masks the typed password with asterisks.
            passwordField.setPasswordMode(true);
            passwordField.setPasswordCharacter('*');
            contentTable.add(passwordField).width(280).height(40).padLeft(10).left();
        }

        contentTable.row();

        {
            Image img = new Image(GameData.getInstance().getEffectManager().getRegion("bottom_separator"));
            // The separator spans both columns and is 20 px narrower than the dialog.
            contentTable.add(img).width(dialogWidth - 20).padTop(30).colspan(2);
        }

        addButton("Tạo bàn",new PlayClickListener(this));


    }


    /**
     * Picks one of three bet tiers from the amount. Gold compares getGold() * 10 against the
     * xu thresholds, then divides the tier by 10. Gold 50000 becomes 500000, which selects the
     * second tier: bets 500 to 5000 in steps of 500.
     */
    private void loadAmounts() {
        RoomData roomData = GameData.getInstance().getRoomData();
        long amount = roomData.getXu();
        if(currencyType == 3) {
            //scale gold to the xu thresholds
            amount = roomData.getGold() * 10L;
        }

        // Bounds are inclusive: a balance of exactly 100000 stays in the lowest tier (1000 to
        // 10000), while 100001 moves to the second.
        if(amount <= 100000) {
            minBet = 1000;
            maxBet = 10000;
            stepAmount = 1000;
        }
        else if(amount <= 1000000) {
            minBet = 5000;
            maxBet = 50000;
            stepAmount = 5000;
        }
        else {
            minBet = 20000;
            maxBet = 200000;
            stepAmount = 20000;
        }

        // Scaling after the tier choice gives gold ranges of 100 to 1000, 500 to 5000 and 2000 to
        // 20000; each value divides by 10 exactly.
        if(currencyType == 3) { //gold
            minBet /= 10;
            maxBet /= 10;
            stepAmount /= 10;
        }

    }


    /**
     * Factory using the shared window style and a fixed 530 by 380 size; currencyType goes
     * straight to setupLayout.
     */
    public static CreateTableDialog create(int currencyType) {
        Window.WindowStyle windowStyle = ButtonFactory.createWindowStyle();
        return new CreateTableDialog("TẠO BÀN MỚI", windowStyle, 530, 380, currencyType);
    }

}
