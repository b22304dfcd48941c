/*
 * Caches Sound objects from a libGDX AssetManager under their asset paths and plays them by path,
 * honouring the sound toggle in Settings2. loadSounds must run after the AssetManager has loaded
 * these files, and playSound uses only what the latest loadSounds stored.
 */
package unnamed;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Map;

public class SoundPlayer {
	/**
	 * Raw map from path String to Sound; the cast in playSound depends on loadSounds putting only
	 * Sound values here.
	 */
	private Map sounds = new HashMap();

	public SoundPlayer() {
		super();
	}

	public void loadSounds(AssetManager assetManager) {
		// Clearing first makes a reload with another AssetManager drop every earlier reference
		// before refilling.
		sounds.clear();
		// Each sound is stored under the same path string used to fetch it, and playSound expects
		// that exact string, extension included.
		Sound sound = assetManager.get("sound/screen_change.mp3");
		if (sound != null) {
			sounds.put("sound/screen_change.mp3", sound);
		}
		sound = assetManager.get("sound/button_click.mp3");
		if (sound != null) {
			sounds.put("sound/button_click.mp3", sound);
		}
		sound = assetManager.get("sound/close_click.mp3");
		if (sound != null) {
			sounds.put("sound/close_click.mp3", sound);
		}
		sound = assetManager.get("sound/pop.mp3");
		if (sound != null) {
			sounds.put("sound/pop.mp3", sound);
		}

		sound = assetManager.get("sound/countdown_over.mp3");
		if (sound != null) {
			sounds.put("sound/countdown_over.mp3", sound);
		}

		sound = assetManager.get("sound/card_deal_1.mp3");
		if (sound != null) {
			sounds.put("sound/card_deal_1.mp3", sound);
		}
		sound = assetManager.get("sound/sound_deal_3.wav");
		if (sound != null) {
			sounds.put("sound/sound_deal_3.wav", sound);
		}
		sound = assetManager.get("sound/sound_deal_10.wav");
		if (sound != null) {
			sounds.put("sound/sound_deal_10.wav", sound);
		}
		sound = assetManager.get("sound/sound_deal_13.wav");
		if (sound != null) {
			sounds.put("sound/sound_deal_13.wav", sound);
		}
		sound = assetManager.get("sound/arrange_card.mp3");
		if (sound != null) {
			sounds.put("sound/arrange_card.mp3", sound);
		}
		sound = assetManager.get("sound/fold_card.mp3");
		if (sound != null) {
			sounds.put("sound/fold_card.mp3", sound);
		}
		sound = assetManager.get("sound/game_finished.mp3");
		if (sound != null) {
			sounds.put("sound/game_finished.mp3", sound);
		}
		sound = assetManager.get("sound/gui_bai.mp3");
		if (sound != null) {
			sounds.put("sound/gui_bai.mp3", sound);
		}
		sound = assetManager.get("sound/ha_phom.mp3");
		if (sound != null) {
			sounds.put("sound/ha_phom.mp3", sound);
		}
		sound = assetManager.get("sound/phom_an_quan.mp3");
		if (sound != null) {
			sounds.put("sound/phom_an_quan.mp3", sound);
		}
		sound = assetManager.get("sound/throw_card.mp3");
		if (sound != null) {
			sounds.put("sound/throw_card.mp3", sound);
		}
		sound = assetManager.get("sound/turn_card.mp3");
		if (sound != null) {
			sounds.put("sound/turn_card.mp3", sound);
		}
		sound = assetManager.get("sound/win.wav");
		if (sound != null) {
			sounds.put("sound/win.wav", sound);
		}
		sound = assetManager.get("sound/xep_bai.mp3");
		if (sound != null) {
			sounds.put("sound/xep_bai.mp3", sound);
		}

		sound = assetManager.get("sound/cash.mp3");
		if (sound != null) {
			sounds.put("sound/cash.mp3", sound);
		}

		sound = assetManager.get("sound/spin.mp3");
		if (sound != null) {
			sounds.put("sound/spin.mp3", sound);
		}

		sound = assetManager.get("sound/stop1.wav");
		if (sound != null) {
			sounds.put("sound/stop1.wav", sound);
		}
	}

	public void playSound(String filename) {
		// Reads the setting on every call, so turning sound off in Settings2 silences the next
		// play without a reload.
		if (!Settings2.instance.isSoundEnabled()) {
			return;
		}
		// Unknown paths are ignored without error; for example, sound/win.mp3 plays nothing
		// because the stored key ends in .wav.
		if (sounds.containsKey(filename)) {
			((Sound) sounds.get(filename)).play();
		}
	}

}
