/*
 * Handles the purchase started when a spin lacks stars. On code 1 it grants the gift and updates
 * the panel's star label; any other code changes nothing.
 */
package com.pelrirel.popstar2;

import com.pelrirel.popstar2.pay.GameService;
import com.pelrirel.popstar2.pay.ResultCallback;

final class RefreshAfterGiftCallback implements ResultCallback {
	final LotteryPanel panel;

	RefreshAfterGiftCallback(LotteryPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onResult(int code, String giftId) {
		if (code == 1) {
			GameService.grantGift(giftId);
			panel.refreshTaskNum();
		}
	}
}
