/*
 * Click handler for the profile window's change-password button; it plays the pop sound and shows
 * a newly created change-password dialog on that window's stage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ChangePasswordListener2
  extends ClickListener
{
  final UserProfileWindow dialog;
  
  ChangePasswordListener2(UserProfileWindow window)
  {
    this.dialog = window;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y)
  {
    GameData.getInstance().getSoundManager().playSound("sound/pop.mp3");
    ChangePasswordDialog.create().show(this.dialog.getStage());
  }
}
