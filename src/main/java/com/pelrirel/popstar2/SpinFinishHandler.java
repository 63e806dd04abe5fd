/*
 * Ends a spin. It clears the panel's busy flag and stops and removes the flash animation. Then it
 * redraws the buttons for the new level and updates the star label.
 */
package com.pelrirel.popstar2;

final class SpinFinishHandler implements SpinEndCallback {
	final LotteryPanel owner;
	private final AnimationActor effect;

	SpinFinishHandler(LotteryPanel owner, AnimationActor effect) {
		this.owner = owner;
		this.effect = effect;
	}

	@Override
	public final void onFinish() {
		owner.busy = false;
		effect.stop();
		effect.remove();
		owner.refreshButtons();
		owner.refreshTaskNum();
	}
}
