/*
 * Switches the application to a new fight screen unless touch is locked.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.SoundManager;

final class PlayClickListener extends ClickListener {
	final LoadStage stage;

	PlayClickListener(LoadStage stage) {
		this.stage = stage;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		if (!stage.isTouch)
			return;

		SoundManager.getInstance().play("button_down");
		// show makes the new FightStage take input and hands it to PayManager.
		stage.app.show(new FightStage());
	}
}
