/*
 * Runs after each left-reel slide. It advances firstIndex and slides again until the index passes
 * firstTarget, then simply stops.
 */
package com.pelrirel.popstar2;

final class FirstReelStep implements Runnable {
	final ReelGroup reel;

	FirstReelStep(ReelGroup reel) {
		this.reel = reel;
	}

	@Override
	public final void run() {
		reel.firstIndex++;

		if (reel.firstIndex < 0 || reel.firstIndex > reel.firstTarget)
			return;
		else {
			reel.spinFirstReel();
		}
	}
}
