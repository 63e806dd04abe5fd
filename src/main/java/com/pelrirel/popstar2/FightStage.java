/*
 * Builds the fight screen and turns prop clicks into effects. Each prop method first spends one
 * saved prop through useProp. The two skill props then lock touch and start DaBai: its
 * DaBaiStateListener unlocks touch on FINISHED, and SkillHitCallback applies the damage once the
 * skill has played. The star label reads the saved count only when updateStarNum is called.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.AssetLoader;
import com.pelrirel.util.NumberLabel;

/**
 * The fight: the boss, DaBai, the star and step counts and the four props. A prop works only while
 * the player holds one, and costs one.
 */
public final class FightStage extends StageHost
{
  static final int BOSS_HP = 100;
  static final int SKILL_DAMAGE = 30;
  static final int STRONG_DAMAGE = 50;
  static final int START_STEPS = 20;
  static final int ADD_STEPS = 5;
  /**
   * False while DaBai's hits play; the prop listeners ignore clicks then.
   */
  boolean isTouchable = true;
  int steps = START_STEPS;
  final BossActor boss = new BossActor(BOSS_HP, BOSS_HP);
  final DamageEffect daBai = new DamageEffect(new DaBaiStateListener(this));
  private final NumberLabel starLabel = new NumberLabel(AssetLoader.loadRegion("tasknum.png"));
  private final NumberLabel stepLabel = new NumberLabel(AssetLoader.loadRegion("tasknum.png"));

  public FightStage()
  {
    addActor(boss);
    boss.startIdle();
    // Added after the boss, so DaBai draws over it.
    addActor(daBai);
    starLabel.setPosition(80.0F, 1200.0F);
    addActor(starLabel);
    stepLabel.setPosition(560.0F, 1200.0F);
    addActor(stepLabel);
    // Index i pairs each listener with GameConfig.propNames[i] and with the prop kind its method
    // spends: 0 steps, 1 star, 2 skill, 3 strong skill.
    ClickListener[] listeners = { new PropAddStepsListener(this), new PropFlushStarListener(this),
      new PropFlushAutoSkillListener(this), new PropStrongAutoSkillListener(this) };
    for (int i = 0; i < listeners.length; i++) {
      Image prop = AssetLoader.loadImage(GameConfig.propNames[i] + ".png");
      // The props sit in one row at x 60, 220, 380 and 540.
      prop.setPosition(60.0F + 160.0F * i, 120.0F);
      prop.addListener(listeners[i]);
      addActor(prop);
    }
    updateStarNum();
    stepLabel.setNumber(steps);
  }

  final void updateStarNum()
  {
    starLabel.setNumber(AssetLoader.getStarNum());
  }

  /**
   * Takes one prop of the kind if the player holds one.
   */
  private boolean useProp(int kind)
  {
    if (AssetLoader.getPropNum(kind) <= 0) return false;
    // Passing -1 lowers the saved count by one, for example from 1 to 0.
    AssetLoader.saveResult(kind, -1);
    return true;
  }

  final void propAddSteps()
  {
    if (useProp(0)) {
      steps += ADD_STEPS;
      stepLabel.setNumber(steps);
    }
  }

  final void propFlushStar()
  {
    if (useProp(1)) boss.showStarShake();
  }

  final void propFlushDaBaiAutoSkill()
  {
    if (useProp(2)) {
      // Locked before the skill starts, so no other prop click can begin while it plays.
      isTouchable = false;
      daBai.start(new SkillHitCallback(this, false));
    }
  }

  final void propDaBaiAutoSkillStrong()
  {
    if (useProp(3)) {
      isTouchable = false;
      daBai.playFinalSequence(new SkillHitCallback(this, true));
    }
  }
}
