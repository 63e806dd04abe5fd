/*
 * Runs two seconds after showResult. It removes the result overlay, then tells the spin's callback
 * that the spin has finished.
 */
package com.pelrirel.popstar2;

final class ResultDismissTask implements Runnable {
	final ReelGroup reel;
	private final ResultOverlay overlay;

	ResultDismissTask(ReelGroup reel, ResultOverlay overlay) {
		this.reel = reel;
		this.overlay = overlay;
	}

	@Override
	public final void run() {
		this.overlay.remove();
		reel.callback.onFinish();
	}
}
