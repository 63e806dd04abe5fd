/*
 * Handles the dialog's buy button: it removes the dialog and backdrop, notifies the overlay if one
 * is set, and starts payment for the stored product.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ChargeRetryListener extends ClickListener
{
	ChargeRetryListener()
	{}

	public final void clicked(InputEvent event, float x, float y)
	{
		super.clicked(event, x, y);
		PayManager.chargeDialog.remove();
		PayManager.greyScreen.delGreyBg();

		if (PayManager.overlay != null) OverlayController.onDialogClose(PayManager.gameStage);

		PayManager.startPayment(PayManager.pendingProductId);
	}
}
