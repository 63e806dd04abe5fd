/*
 * Opens the shop dialog from the tips button, at most one at a time.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.SoundManager;

final class TipsClickListener extends ClickListener {
	final LoadStage stage;

	TipsClickListener(LoadStage stage) {
		this.stage = stage;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		if (stage.isShowShop)
			return;

		SoundManager.getInstance().play("button_down");
		// Set before the dialog is added, so later clicks return at once until ShopCloseCallback
		// clears it.
		stage.isShowShop = true;
		stage.addActor(new ShopDialog(new ShopCloseCallback(stage)));
	}
}
