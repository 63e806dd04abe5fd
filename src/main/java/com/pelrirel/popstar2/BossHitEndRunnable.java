/*
 * Returns the boss to idle when run; BossStarRunnable inherits this.
 */
package com.pelrirel.popstar2;

class BossHitEndRunnable implements Runnable
{
  final BossActor boss;

  BossHitEndRunnable(BossActor boss)
  {
    this.boss = boss;
  }

  public final void run()
  {
    boss.startIdle();
  }
}
