/*
 * Click handler for the cost button, shown when the level's spin costs stars. It plays the button
 * sound and calls spin, which either pays and spins or starts a purchase.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.SoundManager;

final class RefreshButtonListener extends ClickListener {
	final LotteryPanel panel;

	RefreshButtonListener(LotteryPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		SoundManager.getInstance().play("button_down");
		panel.spin();
	}
}
