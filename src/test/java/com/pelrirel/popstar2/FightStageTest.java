/*
 * Drives the real load and fight screens through clicks and frame steps. Each test starts from the
 * fight reached by clicking play, and grants props through AssetLoader.saveResult before using
 * them. The checks cover prop costs, the touch lock during DaBai's skills, the five-hit combo of
 * DamageEffect, and the award flow from boss defeat to reset.
 */
package com.pelrirel.popstar2;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pelrirel.util.AssetLoader;
import org.junit.Before;
import org.junit.Test;

public class FightStageTest extends GdxTestBase
{
  private FightStage fight;

  @Before
  public void showFight()
  {
    GameApp app = startApp();
    // Clicking play makes app.stage a new FightStage.
    click(withListener(app.stage.getRoot(), PlayClickListener.class));
    fight = (FightStage) app.stage;
  }

  private void useProp(int kind, Class<?> listener)
  {
    click(withListener(fight.getRoot(), listener));
  }

  @Test
  public void eachPropNeedsOneHeldAndCostsOne()
  {
    int bossParts = fight.boss.getChildren().size;
    useProp(0, PropAddStepsListener.class);
    useProp(1, PropFlushStarListener.class);
    useProp(2, PropFlushAutoSkillListener.class);
    useProp(3, PropStrongAutoSkillListener.class);
    // With no props held every click does nothing: steps stay 20, the boss gains no child and
    // touch stays on.
    assertEquals(FightStage.START_STEPS, fight.steps);
    assertEquals(bossParts, fight.boss.getChildren().size);
    assertTrue(fight.isTouchable);

    for (int kind = 0; kind < 4; kind++)
      AssetLoader.saveResult(kind, 1);
    useProp(0, PropAddStepsListener.class);
    assertEquals(FightStage.START_STEPS + 5, fight.steps);
    useProp(1, PropFlushStarListener.class);
    // The star shake adds one child to the boss group.
    assertEquals(bossParts + 1, fight.boss.getChildren().size);
    useProp(2, PropFlushAutoSkillListener.class);
    assertFalse(fight.isTouchable);
    act(fight, 3.0F);
    // After 3 s the skill has played: 100 - 30 = 70 HP.
    assertEquals(FightStage.BOSS_HP - FightStage.SKILL_DAMAGE, fight.boss.getHp());
    // This click is taken only because the first skill's FINISHED reopened touch; the assertFalse
    // below shows that it was handled.
    useProp(3, PropStrongAutoSkillListener.class);
    assertFalse(fight.isTouchable);
    act(fight, 2.0F);
    // 70 - 50 = 20 HP, still above 0, so the level is not passed.
    assertEquals(FightStage.BOSS_HP - FightStage.SKILL_DAMAGE - FightStage.STRONG_DAMAGE, fight.boss.getHp());
    assertTrue(fight.isTouchable);
    for (int kind = 0; kind < 4; kind++)
      assertEquals(0, AssetLoader.getPropNum(kind));
  }

  @Test
  public void propClicksIgnoredWhileNotTouchable()
  {
    AssetLoader.saveResult(0, 1);
    fight.isTouchable = false;
    useProp(0, PropAddStepsListener.class);
    assertEquals(1, AssetLoader.getPropNum(0));
    assertEquals(FightStage.START_STEPS, fight.steps);
  }

  @Test
  public void fiveHitComboReportsFinishedOnceAfterFifthHit()
  {
    int[] finished = { 0 };
    int[] done = { 0 };
    DamageEffect effect = new DamageEffect(kind -> finished[0]++);
    fight.addActor(effect);
    effect.start(result -> done[0]++);
    act(fight, 2.0F);
    // After 2 s four hits have looped and no FINISHED is reported; the fifth hit comes within the
    // next 2 s, and both the listener and the callback fire once.
    assertEquals(4, effect.loopCount);
    assertEquals(0, finished[0]);
    act(fight, 2.0F);
    assertEquals(5, effect.loopCount);
    assertEquals(1, finished[0]);
    assertEquals(1, done[0]);
  }

  @Test
  public void bossAtZeroLeavesAndOffersLevelAward()
  {
    AssetLoader.saveResult(2, 2);
    useProp(2, PropFlushAutoSkillListener.class);
    act(fight, 3.0F);
    assertTrue(fight.boss.happyBoss.isVisible());
    assertEquals(1, PassAwardData.currentLevel);

    // Leaves 1 HP, so the next 30-damage skill takes the boss to 0 or below.
    fight.boss.takeDamage(FightStage.BOSS_HP - FightStage.SKILL_DAMAGE - 1);
    useProp(2, PropFlushAutoSkillListener.class);
    act(fight, 3.0F);
    assertFalse(fight.boss.happyBoss.isVisible());
    assertEquals(2, PassAwardData.currentLevel);
    AssetLoader.setStarNum(40);
    click(withListener(fight.getRoot(), AwardConfirmListener.class));
    // Level 2's award is awards[0]: 40 + 5 = 45 stars.
    assertEquals(40 + PassAwardData.awards[0], AssetLoader.getStarNum());
    assertTrue(AssetLoader.getFlag(FreeAwardDialog.awardKey + 2));
    assertNull(withListener(fight.getRoot(), AwardConfirmListener.class));
    // Taking the award removed the dialog and brought back a boss at full HP.
    assertEquals(FightStage.BOSS_HP, fight.boss.getHp());
    assertTrue(fight.boss.happyBoss.isVisible());
  }

  private void winWithStrongSkill()
  {
    AssetLoader.saveResult(3, 1);
    // From 1 HP the strong skill's 50 damage ends the level.
    fight.boss.takeDamage(FightStage.BOSS_HP - 1);
    useProp(3, PropStrongAutoSkillListener.class);
    act(fight, 2.0F);
  }

  @Test
  public void lastLevelOfTheTableGetsItsOwnAward()
  {
    int[] awards = PassAwardData.awards;
    // From level 4 the win moves to level 5, whose award is awards[3]; the test expects no saved
    // stars before, so the total is exactly 20.
    PassAwardData.awards = new int[] { 5, 10, 12, 20 };
    PassAwardData.currentLevel = 4;
    try {
      winWithStrongSkill();
      click(withListener(fight.getRoot(), AwardConfirmListener.class));
      assertEquals(20, AssetLoader.getStarNum());
    } finally {
      PassAwardData.awards = awards;
    }
  }

  @Test
  public void awardCloseGivesNothing()
  {
    winWithStrongSkill();
    Actor close = withListener(fight.getRoot(), AwardCloseListener.class);
    click(close);
    // The group holding the close button is no longer on the stage.
    assertNull(close.getParent().getParent());
    assertEquals(0, AssetLoader.getStarNum());
    assertFalse(AssetLoader.getFlag(FreeAwardDialog.awardKey + 2));
    assertEquals(FightStage.BOSS_HP, fight.boss.getHp());
  }

  @Test
  public void awardTakenBeforeIsNotOffered()
  {
    // Marks level 2's award as taken, so winning skips the dialog and resets the boss at once.
    AssetLoader.saveFlag(FreeAwardDialog.awardKey + 2, true);
    winWithStrongSkill();
    assertEquals(2, PassAwardData.currentLevel);
    assertNull(withListener(fight.getRoot(), AwardCloseListener.class));
    assertEquals(FightStage.BOSS_HP, fight.boss.getHp());
  }
}
