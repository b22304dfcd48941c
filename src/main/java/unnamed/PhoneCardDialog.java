/*
 * Shows a success dialog with a phone card's code and serial. create makes a fixed 510 by 225
 * dialog. buildContent adds a message naming the carrier and the short-formatted value. It then
 * adds two framed rows, one titled for the card code and one for the serial, each a 130-wide
 * right-aligned title followed by the value. Both value labels get the width of the wider text
 * plus 20, so the two rows line up.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

//thành công
public class PhoneCardDialog extends BaseDialog2 {

    private PhoneCardDialog(int index,String code, String serial, int value, Window.WindowStyle windowStyle, float width, float height) {
        super("GIAO DỊCH THÀNH CÔNG", windowStyle, width, height);
        buildContent(index,code, serial, value);
    }

    private void buildContent(int index,String code, String serial, int value) {

        String name = "";
        // Index 1 and index 2 pick their own carrier names; any other index, including 0 or a
        // negative one, falls through to the third name.
        if(index == 1){
            name = "VIETTEL";
        }
        else if(index == 2){
            name = "MOBI";
        }
        else{
            name =  "VINA";
        }

        Label mess = new Label(String.format("Seri và mã thẻ điện thoại %s trị giá %s là", name,AppUtils.formatShortCount(value)).toString(), new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "REGULAR"), Color.WHITE));
        mess.setAlignment(Align.center);
        this.contentTable.add(mess).padTop(15);
        this.contentTable.row();

        Table holder = new Table();

        Table maHolder = new Table();
        maHolder.pad(0);
        //ma the cao
        maHolder.setBackground(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().findCommonRegion("nap_the_cao_holder"), 140,10,10,10)));
        Label tit = new Label("Mã thẻ cào:  ", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "REGULAR"), Color.WHITE));
        tit.setAlignment(Align.right);
        maHolder.add(tit).width(130).height(37);

        // serial
        Table serialHolder = new Table();
        serialHolder.pad(0);
        serialHolder.setBackground(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().findCommonRegion("nap_the_cao_holder"), 140,10,10,10)));
        tit = new Label("Số serial:  ", new Label.LabelStyle(GameData.getInstance().getEffectManager().getFont(20, "REGULAR"), Color.WHITE));
        tit.setAlignment(Align.right);
        serialHolder.add(tit).width(130).height(37);


        Label codeText = new Label(code, new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
        codeText.setAlignment(Align.left);
        float wt = codeText.getWidth();
        Label serialText = new Label(serial, new Label.LabelStyle(GameData.getInstance().getEffectManager().getDefaultFont(), Color.WHITE));
        serialText.setAlignment(Align.left);
        // For example, code text 150 wide and serial text 120 wide give wt = 150 + 20 = 170.
        wt = Math.max(wt, serialText.getWidth())+20;
        codeText.setSize(wt, 37);
        serialText.setSize(wt, 37);

        maHolder.add(codeText).width(wt).height(37).padLeft(10);
        serialHolder.add(serialText).width(wt).height(37).padLeft(10);

        // Each row is 130 + wt wide, so wt 170 gives 300; the value cell's 10-pixel left pad is
        // not counted in this width.
        holder.add(maHolder).width(130+wt).height(37).padTop(5);
        holder.row();
        holder.add(serialHolder).width(130+wt).height(37).padTop(5);
        // Height 100 leaves room for two 37-pixel rows with 5 pixels above each, 84 in all.
        this.contentTable.add(holder).width(wt+130).height(100).padTop(5);

    }






    /**
     * Takes the carrier index, card code, serial and value; the window style comes from
     * ButtonFactory.
     */
    public static PhoneCardDialog create(int index,String code, String serial, int value) {

        Window.WindowStyle style = ButtonFactory.createWindowStyle();
        return new PhoneCardDialog(index,code, serial, value, style, 510, 225);
    }


}
