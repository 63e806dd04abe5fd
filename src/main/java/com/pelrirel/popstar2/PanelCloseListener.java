/*
 * Closes the lottery panel on click, but only while no spin is running. It plays the button sound,
 * removes the panel, then invokes the callback the panel was built with. Clicks during a spin are
 * ignored without any feedback.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.SoundManager;
import com.pelrirel.popstar2.callback.Callback;

final class PanelCloseListener extends ClickListener {
	final LotteryPanel panel;
	private final Callback callback;

	PanelCloseListener(LotteryPanel panel, Callback callback) {
		this.panel = panel;
		this.callback = callback;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		if(!panel.busy) {
			SoundManager.getInstance().play("button_down");
			panel.remove();
			callback.onCallback();
		}
	}
}
