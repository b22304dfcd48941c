/*
 * Eager singleton over one libGDX Preferences file that holds the login type, last login name and
 * password, last Facebook name and id, support phone, sound and vibrate toggles, and per-user
 * avatar file names. Every setter flushes at once, so each change is written to storage on its
 * own. Getters supply defaults when a key is missing.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;

public class Settings2 {
	/**
	 * Built when the class is first used, and the constructor calls Gdx.app, so nothing may touch
	 * Settings2 before the libGDX application exists.
	 */
	public static final Settings2 instance = new Settings2();

	private Preferences prefs;

	private Settings2() {
		prefs = Gdx.app.getPreferences("Onewin");
	}

	public String getPhoneSupport() {
		return prefs.getString("PhoneSupport", "");
	}

	public void setPhoneSupport(String phoneSupport) {
		prefs.putString("PhoneSupport", phoneSupport);
		prefs.flush();
	}

	public int getLoginType() {
		// Defaults to 1 when no login type has been saved.
		return prefs.getInteger("LoginType", 1);
	}

	public void setLoginType(int type) {
		prefs.putInteger("LoginType", type);
		prefs.flush();
	}

	public String getLastLoginPassword() {
		return prefs.getString("LastLoginUserPassword", null);
	}

	public void setLastLoginPassword(String password) {
		prefs.putString("LastLoginUserPassword", password);
		prefs.flush();
	}

	public String getLastLoginName() {
		return prefs.getString("LastLoginUserName", null);
	}

	public void setLastLoginName(String name) {
		prefs.putString("LastLoginUserName", name);
		prefs.flush();
	}

	public boolean isSoundEnabled() {
		// Sound defaults to on and vibration to off until a value is saved.
		return prefs.getBoolean("SoundSetting", true);
	}

	public boolean isVibrateEnabled() {
		return prefs.getBoolean("VibrateSetting", false);
	}

	public void setSoundEnabled(boolean soundEnabled) {
		prefs.putBoolean("SoundSetting", soundEnabled);
		prefs.flush();
	}

	public void setVibrateEnabled(boolean vibrateEnabled) {
		prefs.putBoolean("VibrateSetting", vibrateEnabled);
		prefs.flush();
	}

	public void saveAvatarFileName(String avatarFileName, String userName) {
		// Null or empty names are ignored, which keeps any earlier entry; the key is the prefix
		// plus userName, for example AvatarFileName.user1.
		if (avatarFileName != null && avatarFileName.length() > 0) {
			prefs.putString("AvatarFileName." + userName, avatarFileName);
			prefs.flush();
		}
	}

	public byte[] loadAvatar(String userName) {
		// Falls back to avatar.bin in local storage when no name was saved for this user, and
		// returns null if the file does not exist.
		String avatarFileName = prefs.getString("AvatarFileName." + userName,
				"avatar.bin");
		FileHandle fileHandle = Gdx.files.local(avatarFileName);
		if (fileHandle != null && fileHandle.exists()) {
			return fileHandle.readBytes();
		}
		return null;
	}

	public void setLastFacebookName(String name) {
		prefs.putString("LastFacebookName", name);
		prefs.flush();
	}

	public void setLastFacebookId(String id){
    	prefs.putString("LastFacebookId",id);
    	prefs.flush();
    }
	
	public String getLastFacebookName() {
		return prefs.getString("LastFacebookName");
	}
	
	public String getLastFacebookId(){
		return prefs.getString("LastFacebookId");
	}	
}
