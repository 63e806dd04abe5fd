/*
 * One task per star on the load screen, rescheduling that star's next flash.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Hides flash star index and, after a random 0.3 to 1.5 s, shows it again through StarFlashTask.
 */
final class StarFlashEndTask implements Runnable {
	final LoadStage stage;
	private final int index;

	StarFlashEndTask(LoadStage stage, int index) {
		this.stage = stage;
		this.index = index;
	}

	@Override
	public final void run() {
		stage.starAnimations[index].stop();
		stage.starAnimations[index].setVisible(false);
		// A hidden actor still acts, so the delay queued on the star itself counts down and then
		// runs a new StarFlashTask.
		stage.starAnimations[index].addAction(Actions.delay(MathUtils.random(0.3F, 1.5F),
				Actions.run(new StarFlashTask(stage, index))));
	}
}
