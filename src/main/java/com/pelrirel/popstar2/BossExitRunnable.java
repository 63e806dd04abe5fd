/*
 * Hides the boss's happyBoss image, then reports completion to the callback with a null result.
 */
package com.pelrirel.popstar2;

final class BossExitRunnable implements Runnable
{
  final BossActor boss;
  private final DoneCallback onFinish;

  BossExitRunnable(BossActor boss, DoneCallback onFinish)
  {
    this.boss = boss;
    this.onFinish = onFinish;
  }

  public final void run()
  {
    boss.happyBoss.setVisible(false);
    onFinish.done(null);
  }
}
