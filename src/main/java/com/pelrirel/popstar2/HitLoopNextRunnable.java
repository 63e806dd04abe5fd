/*
 * Calls playHjpEffect on the DamageEffect held by the given HitLoopRunnable.
 */
package com.pelrirel.popstar2;

final class HitLoopNextRunnable implements Runnable
{
  final HitLoopRunnable hitLoop;

  HitLoopNextRunnable(HitLoopRunnable hitLoop)
  {
    this.hitLoop = hitLoop;
  }

  public final void run()
  {
    hitLoop.effect.playHjpEffect();
  }
}
