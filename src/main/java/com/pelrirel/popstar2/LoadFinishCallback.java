/*
 * When called, refreshes the load stage's star count, removes its grey background, and turns back
 * navigation and touch on again.
 */
package com.pelrirel.popstar2;

import com.pelrirel.popstar2.callback.Callback;

final class LoadFinishCallback implements Callback {
	final LoadStage stage;

	LoadFinishCallback(LoadStage stage) {
		this.stage = stage;
	}

	@Override
	public final void onCallback() {
		stage.updateStarNum();
		stage.delGreyBg();
		stage.isCanback = true;
		stage.isTouch = true;
	}
}
