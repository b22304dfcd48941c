/*
 * One vertical reel of three symbol widgets that scroll downward, wrap around, and stop once a
 * chosen symbol reaches the middle slot. startSpin begins the motion and setTarget names the
 * symbol to stop on. update, called each frame, moves the items, detects the hit, snaps all three
 * into place and then notifies the listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RollStrip extends BaseWidget {
	final SlotMachineWidget roll;
	private List items = new ArrayList();
	private boolean spinning = false;
	private boolean hasTarget = false;
	private boolean stopped = true;
	private String target;
	private float speed;
	private RollListener listener;

	public RollStrip(SlotMachineWidget roll, float width, float height) {
		super(width, height);
		this.roll = roll;
	}

	public void setItems(List names) {
		// Exactly three names are accepted, and any other count leaves the strip empty. The passed
		// list itself is shuffled in place.
		if(names != null && names.size() == 3) {
			Collections.shuffle(names, SlotMachineWidget.RANDOM);
			float width = this.getPrefWidth();
			float height = this.getPrefHeight();

			for(int i = 0; i < names.size(); ++i) {
				SlotItemWidget item = new SlotItemWidget(this.roll, (String)names.get(i), width, height / 2.0F);
				this.items.add(item);
				// Items are half the strip's height and start at -h/4, h/4 and 3h/4, so the middle
				// one is centred.
				item.setPosition(0.0F, -height / 4.0F + (float)i * height / 2.0F);
				this.addActor(item);
			}
		}

	}

	public void update(float delta) {
		if(this.spinning) {
			float step = delta * this.speed;
			float height = this.getPrefHeight();
			SlotItemWidget stoppedItem = null;

			for(int i = 0; i < this.items.size(); ++i) {
				SlotItemWidget item = (SlotItemWidget)this.items.get(i);
				float x = item.getX();
				float y = item.getY();
				y -= this.speed * delta;
				// an item that scrolled out below wraps back to the top
				if(item.getPrefHeight() + y < 0.0F) {
					y = 2.0F * item.getPrefHeight();
				}

				// The match window is ±step around h/4, which is twice the per-frame move, so with
				// a steady frame time the target cannot pass through unseen. For example, h = 200,
				// speed 700 and delta 0.016 give a step of 11.2 and a window from 38.8 to 61.2.
				if(this.hasTarget && y >= height / 4.0F - step && y <= height / 4.0F + step && item.getImageName().equalsIgnoreCase(this.target)) {
					this.spinning = false;
					this.hasTarget = false;
					stoppedItem = item;
				}

				item.setPosition(x, y);
			}

			if(stoppedItem != null) {
				// snap all items to their rest positions around the target
				for(int j = 0; j < this.items.size(); ++j) {
					SlotItemWidget other = (SlotItemWidget)this.items.get(j);
					// Items below zero go to -h/4, the target goes to h/4 and the remaining item
					// goes to 3h/4.
					other.setPosition(other.getX(), other.getY() < 0.0F?-height / 4.0F:(other == stoppedItem?height / 4.0F:3.0F * height / 4.0F));
				}

				this.stopped = true;
				if(this.listener != null) {
					this.listener.onRollStopped();
				}
			}
		}

	}

	public void startSpin() {
		this.spinning = true;
		// Starting a spin clears any old target, so setTarget must be called after startSpin.
		this.hasTarget = false;
		this.stopped = false;
	}

	public void setTarget(String target) {
		this.hasTarget = true;
		this.target = target;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setListener(RollListener listener) {
		this.listener = listener;
	}

}
