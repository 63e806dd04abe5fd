/*
 * Hides the given DamageEffect's endNormalImage when run; nothing else changes.
 */
package com.pelrirel.popstar2;

final class AttackEndRunnable implements Runnable
{
  final DamageEffect effect;

  AttackEndRunnable(DamageEffect effect)
  {
    this.effect = effect;
  }

  public final void run()
  {
    effect.endNormalImage.setVisible(false);
  }
}
