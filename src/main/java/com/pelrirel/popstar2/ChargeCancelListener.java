/*
 * Handles a click on the charge dialog's close image: it removes the dialog and the grey backdrop,
 * then reports the pending product with result 0, which sets no gift flag.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ChargeCancelListener extends ClickListener
{
	ChargeCancelListener()
	{}

	public final void clicked(InputEvent event, float x, float y)
	{
		super.clicked(event, x, y);
		PayManager.chargeDialog.remove();
		PayManager.greyScreen.delGreyBg();

		if (PayManager.overlay != null) OverlayController.onDialogClose(PayManager.gameStage);

		PayManager.dispatchPurchase(0, PayManager.pendingProductId);
	}
}
