/*
 * Makes the cost number label act like the cost button. A click plays the button sound and calls
 * spin, which ignores it while a spin is busy.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.SoundManager;

final class NumLabelListener extends ClickListener {
	final LotteryPanel panel;

	NumLabelListener(LotteryPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		SoundManager.getInstance().play("button_down");
		panel.spin();
	}
}
