package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class HitLoopRunnable implements Runnable {
	final DamageEffect effect;

	HitLoopRunnable(DamageEffect effect) {
		this.effect = effect;
	}

	public final void run() {
		effect.hjpImage.setVisible(false);
		// start resets the count to 0, so the fifth finished slide ends the loop.
		effect.loopCount++;
		// Five hits finish the loop, otherwise the next hit follows after a short delay
		if (effect.loopCount >= 5) {
			effect.listener.onChange(StateKind.FINISHED);
			effect.onFinish.done(null);
			return;
		}
		// The 0.15s pause runs as an action on the same image before the next hit.
		effect.hjpImage.addAction(Actions.sequence(Actions.delay(0.15F),
				Actions.run(new HitLoopNextRunnable(this))));
	}
}
