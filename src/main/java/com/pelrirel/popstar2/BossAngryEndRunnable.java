/*
 * Returns the boss to idle and only then reports completion to the callback with a null result.
 */
package com.pelrirel.popstar2;

final class BossAngryEndRunnable implements Runnable
{
  final BossActor boss;
  private final DoneCallback onFinish;

  BossAngryEndRunnable(BossActor boss, DoneCallback onFinish)
  {
    this.boss = boss;
    this.onFinish = onFinish;
  }

  public final void run()
  {
    boss.startIdle();
    onFinish.done(null);
  }
}
