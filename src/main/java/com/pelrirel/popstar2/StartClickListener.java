/*
 * Starts the gift purchase from the load stage. Clicks are ignored while the shop is showing or
 * touch is off. Otherwise touch is turned off until GiftResultCallback turns it back on, which
 * blocks repeat purchases while one is pending.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.SoundManager;
import com.pelrirel.popstar2.pay.GameService;

final class StartClickListener extends ClickListener {
	final LoadStage stage;

	StartClickListener(LoadStage stage) {
		this.stage = stage;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		if (stage.isShowShop || !stage.isTouch)
			return;
		
		stage.isTouch = false;
		SoundManager.getInstance().play("button_down");
		PayManager.charge(GameService.giftId, new GiftResultCallback(this));
	}
}
