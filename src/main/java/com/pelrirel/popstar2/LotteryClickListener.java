/*
 * Opens the lottery panel from the load screen unless touch is locked.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.SoundManager;

final class LotteryClickListener extends ClickListener {
	final LoadStage stage;

	LotteryClickListener(LoadStage stage) {
		this.stage = stage;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		if (!stage.isTouch)
			return;

		// LoadFinishCallback gives touch and back key again when the panel closes.
		SoundManager.getInstance().play("button_down");
		// Greyed before the panel is added, so the grey lies under the panel and over the buttons;
		// clearing isTouch also blocks a second panel.
		stage.setGreyBg();
		stage.isTouch = false;
		stage.isCanback = false;
		stage.addActor(new LotteryPanel(new LoadFinishCallback(stage)));
	}
}
