/*
 * Forwards every change of the current Facebook profile to the launcher's handleProfile. The
 * previous profile is not passed on.
 */
package unnamed;

import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.game.gdx.android.AndroidLauncher;

public class ProfileChangeTracker extends ProfileTracker {
	final AndroidLauncher launcher;
	
	public ProfileChangeTracker(AndroidLauncher launcher){
		this.launcher = launcher;
	}

	@Override
	protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
		AndroidLauncher.handleProfile(launcher, currentProfile);
	}

}
