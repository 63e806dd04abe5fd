/*
 * Starts one twinkling star on the load stage. It makes the animation at index visible and gives
 * it a random scale from 1 to 2.5. It places it at a random spot: x shifted left by half its
 * unscaled width from a point in 0 to 720, and y in 0 to 1280.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class StarFlashTask implements Runnable {
	final LoadStage stage;
	private final int index;

	StarFlashTask(LoadStage stage, int index) {
		this.stage = stage;
		this.index = index;
	}

	@Override
	public final void run() {
		stage.starAnimations[index].setVisible(true);
		stage.starAnimations[index].setScale(MathUtils.random(1.0F, 2.5F));
		stage.starAnimations[index].setPosition(MathUtils.random(0.0F, 720.0F)
				- stage.starAnimations[index].getWidth() / 2.0F,
				MathUtils.random(0.0F, 1280.0F));
		stage.starAnimations[index].setPlayMode(PlayMode.LOOP);
		// The animation at each index is paired with the Runnable at the same index of flashEnd,
		// which runs when the animation finishes.
		stage.starAnimations[index].setFinishAction(Actions.run(stage.flashEnd[index]));
		stage.starAnimations[index].play();
	}
}
