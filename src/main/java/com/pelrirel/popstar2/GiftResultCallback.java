/*
 * Receives the result of the start-screen gift purchase. On code 1 it grants the gift and
 * refreshes the star count. In every case it turns touch back on, undoing the lock set by
 * StartClickListener.
 */
package com.pelrirel.popstar2;

import com.pelrirel.popstar2.pay.GameService;
import com.pelrirel.popstar2.pay.ResultCallback;

final class GiftResultCallback implements ResultCallback {
	final StartClickListener parent;

	GiftResultCallback(StartClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onResult(int code, String giftId) {
		if (code == 1) {
			GameService.grantGift(giftId);
			parent.stage.updateStarNum();
			System.out.println("限时礼包成功");
		}
		parent.stage.isTouch = true;
	}
}
