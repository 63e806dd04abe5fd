/*
 * Clears isShowShop when the shop closes, so the tips button can open another.
 */
package com.pelrirel.popstar2;

import com.pelrirel.popstar2.listener.Callback;

final class ShopCloseCallback implements Callback {
	final LoadStage stage;

	ShopCloseCallback(LoadStage stage) {
		this.stage = stage;
	}

	@Override
	public final void call() {
		stage.isShowShop = false;
	}
}
