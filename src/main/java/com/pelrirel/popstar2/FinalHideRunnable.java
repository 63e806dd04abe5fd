/*
 * Runs when the final DamageEffect slide ends: it hides both images, reports FINISHED, then calls
 * onFinish with null. onFinish must not be null.
 */
package com.pelrirel.popstar2;

final class FinalHideRunnable
  implements Runnable
{
  final DamageEffect effect;
  private final DoneCallback onFinish;
  
  FinalHideRunnable(DamageEffect effect, DoneCallback onFinish)
  {
    this.effect = effect;
	this.onFinish = onFinish;
  }
  
  public final void run()
  {
    effect.boxerEndImage.setVisible(false);
    effect.feiquanImage.setVisible(false);
    effect.listener.onChange(StateKind.FINISHED);
    onFinish.done(null);
  }
}
