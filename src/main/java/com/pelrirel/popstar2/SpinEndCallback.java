/*
 * Notified once the lottery result overlay has been dismissed, at the end of a spin.
 */
package com.pelrirel.popstar2;

public interface SpinEndCallback {
	void onFinish();
}
