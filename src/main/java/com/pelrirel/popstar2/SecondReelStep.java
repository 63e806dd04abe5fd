/*
 * Runs after each right-reel slide. It advances secondIndex and slides again while the index stays
 * within 0 to secondTarget; otherwise it shows the result, which ends the spin.
 */
package com.pelrirel.popstar2;

final class SecondReelStep implements Runnable {
	final ReelGroup reel;

	SecondReelStep(ReelGroup reel) {
		this.reel = reel;
	}

	@Override
	public final void run() {
		reel.secondIndex++;

		if (reel.secondIndex < 0 || reel.secondIndex > reel.secondTarget)
			reel.showResult();
		else {
			reel.spinSecondReel();
		}
	}
}
