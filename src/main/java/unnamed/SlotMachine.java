/*
 * Four-column slot machine: a framed background holding four SlotMachineWidget columns. setResult
 * turns a four-character server string into one symbol name per column. update, called each frame,
 * then tells the columns one at a time to stop on their symbol, the first at 1.5 s and each next
 * one 0.5 s later. When every column reports stopped, a one-second timer leads to the outer
 * listener's onRollStopped. reset clears the result and the elapsed time before the next round.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlotMachine extends BaseWidget {
	private List rolls;
	/**
	 * Symbol names each column should stop on, in column order.
	 */
	private List results;
	private float elapsed;
	private Map symbolMap;
	RollListener listener;

	public SlotMachine(float width, float height) {
		super(width, height);
		buildLayout();
	}

	protected void buildLayout() {
		// The 35 px left/right and 100 px top/bottom borders stay unscaled when the frame is
		// stretched to the widget size.
		Image frame = new Image(new NinePatchDrawable(new NinePatch(GameData.getInstance().getEffectManager().getRegion("slot_frame_bg"), 35, 35, 100, 100)));
		frame.setSize(this.getWidth(), this.getHeight());
		addActor(frame);

		float height = getHeight() - 60;
		float rollWidth = 116;
		// Five equal gaps around four 116 px columns, after a 25 px inset on each side; a width of
		// 600 gives (600 - 50 - 464) / 5 = 17.2.
		float margin = (getWidth() - 50 - 4 * rollWidth) / 5;
		List items = new ArrayList();
		// Each column's three symbol names, every one of which is a value in symbolMap.
		items.add(Arrays.asList("roll_one", "roll_x", "roll_l"));
		items.add(Arrays.asList("roll_w", "roll_u", "roll_o"));
		items.add(Arrays.asList("roll_i", "roll_x", "roll_s"));
		items.add(Arrays.asList("roll_n", "roll_u", "roll_e"));

		rolls = new ArrayList();
		for (int i = 0; i < 4; ++i) {
			// Even columns get 700 and odd columns get 800 as the last constructor argument.
			SlotMachineWidget roll = new SlotMachineWidget(rollWidth, height, (List)items.get(i), i % 2 == 0 ? 700 : 800);
			roll.setPosition(25 + (i + 1) * margin + i * rollWidth, (getHeight() - height) / 2 + 5);
			addActor(roll);
			rolls.add(roll);
			roll.setStopListener(new MachineRollListener(this));
		}

		symbolMap = new HashMap();
		results = new ArrayList();
		symbolMap.put("1", "roll_one");
		symbolMap.put("x", "roll_x");
		symbolMap.put("l", "roll_l");
		symbolMap.put("o", "roll_o");
		symbolMap.put("u", "roll_u");
		symbolMap.put("w", "roll_w");
		symbolMap.put("i", "roll_i");
		symbolMap.put("s", "roll_s");
		symbolMap.put("n", "roll_n");
		symbolMap.put("e", "roll_e");
	}

	public void reset() {
		elapsed = 0;
		if (results != null) {
			results.clear();
		}

		for (int i = 0; i < rolls.size(); ++i) {
			((SlotMachineWidget)rolls.get(i)).reset();
		}

	}

	public void update(float delta) {
		int i;
		for (i = 0; i < rolls.size(); ++i) {
			((SlotMachineWidget)rolls.get(i)).setSpeed(delta);
		}

		// The stop sequence waits until setResult has stored four symbols.
		if (rolls.size() >= 4 && results.size() >= 4) {
			elapsed += delta;
			// Only one column is told per frame, and the highest threshold reached wins. So column
			// 1 is called while elapsed is in [2.0, 2.5), and column 3 on every frame from 3.0 on.
			if (elapsed >= 3.0F) {
				((SlotMachineWidget)rolls.get(3)).spinTo((String)results.get(3));
			}
			else if (elapsed >= 2.5F) {
				((SlotMachineWidget)rolls.get(2)).spinTo((String)results.get(2));
			}
			else if (elapsed >= 2.0F) {
				((SlotMachineWidget)rolls.get(1)).spinTo((String)results.get(1));
			}
			else if (elapsed >= 1.5F) {
				((SlotMachineWidget)rolls.get(0)).spinTo((String)results.get(0));
			}
		}

	}

	public void setResult(String text) {
		if (results == null) {
			results = new ArrayList();
		}

		results.clear();
		// The default charset must give exactly four bytes, otherwise results stays empty and
		// update never stops the columns. For example, "xuse" yields roll_x, roll_u, roll_s and
		// roll_e.
		byte[] bytes = text.getBytes();
		if (bytes.length == 4) {
			for (int i = 0; i < 4; ++i) {
				results.add(lookupSymbol("" + (char)bytes[i]));
			}
		}

	}

	private String lookupSymbol(String symbol) {
		// Unknown characters map to an empty name.
		return symbolMap.containsKey(symbol) ? (String)symbolMap.get(symbol) : "";
	}

	final void checkAllStopped() {
		boolean allStopped = true;
		// Assumes at least four columns, as buildLayout creates.
		for (int i = 0; i < 4; ++i) {
			if (!((SlotMachineWidget)rolls.get(i)).isStopped()) {
				allStopped = false;
				break;
			}
		}

		if (allStopped) {
			// Waits one second after the last column stops before the outer listener is told.
			Timer.schedule(new CheckStopTask(this), 1F);
		}
	}

	public void setListener(RollListener listener) {
		this.listener = listener;
	}
}
