/*
 * Applies DaBai's damage to the boss, and LevelPassCallback decides whether the level is passed.
 */
package com.pelrirel.popstar2;

/**
 * DaBai's skill has played: the boss takes the hit. The strong skill's hit is bigger.
 */
final class SkillHitCallback implements DoneCallback
{
  final FightStage stage;
  private final boolean strong;

  SkillHitCallback(FightStage stage, boolean strong)
  {
    this.stage = stage;
    this.strong = strong;
  }

  public final void done(Object result)
  {
    BossActor boss = stage.boss;
    if (strong) {
      boss.takeDamage(FightStage.STRONG_DAMAGE);
      boss.attackWithHit(FightStage.STRONG_DAMAGE, true, new LevelPassCallback(stage));
    } else {
      boss.attackWithDamage(new LevelPassCallback(stage), FightStage.SKILL_DAMAGE, true);
    }
    // HP is read after the boss calls above, so the end effect plays only when the boss survives,
    // as at 20 after a strong hit from 70.
    if (boss.getHp() > 0) stage.daBai.playAttackEndEffect();
  }
}
