/*
 * Inherits run unchanged, so running it only sets the boss idle.
 */
package com.pelrirel.popstar2;

/**
 * Like a hit's end: the boss goes back to idle.
 */
final class BossStarRunnable extends BossHitEndRunnable
{
  BossStarRunnable(BossActor boss)
  {
    super(boss);
  }
}
