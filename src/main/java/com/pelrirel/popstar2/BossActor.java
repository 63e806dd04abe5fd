/*
 * Draws a boss enemy as a scene2d group: an idle loop and an angry animation, five hit-effect
 * images, a health bar with its frame, and a "current/total" label. HP is lowered by takeDamage
 * (clamped at zero) or by attackWithDamage; attackWithHit only reads HP and plays a reaction. Each
 * attack pushes one value and one flag into two parallel queues, and refreshHud pops one pair to
 * show a HitTip on the stage before it redraws the bar and label. At zero HP an attack hides the
 * HUD and slides the boss off. Otherwise the angry animation, or a delayed runnable, ends the turn
 * and receives the done callback.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.pelrirel.util.AssetLoader;
import com.pelrirel.util.BloodBar;
import com.pelrirel.util.PointF;
import com.pelrirel.util.SoundManager;

import java.util.LinkedList;
import java.util.Queue;

public final class BossActor extends Group
{
  /**
   * These values double as indexes into effectImages, which is sized HIT_KIND_4 + 1 = 5, and as
   * the suffixes of boss_effect_0 to boss_effect_4.
   */
  static int HIT_KIND_0 = 0;
  static int HIT_KIND_1 = 1;
  static int HIT_KIND_2 = 2;
  static int HIT_KIND_3 = 3;
  static int HIT_KIND_4 = 4;
  private static String ANIMATION_ACTOR_NAME = "animationActor";
  private Stage stage;
  private Image[] effectImages;
  private Image angryImage;
  private Image starImage;
  private HitTip tipActor;
  private float bossX = 0.0F; 
  private float bossY = 0.0F;
  private int queueIndex = 0;
  private float hpOffsetX = 100.0F;
  /**
   * These are the x positions for the hit tip; refreshHud picks one of the two at random.
   */
  private int[] hpPositions = { 430, 580 };
  private int totalHp;
  private int currentHp;
  AnimationActor happyBoss;
  AnimationActor angryBoss;
  /**
   * The attack methods fill damageQueue and flagQueue together, and refreshHud polls them
   * together, so their heads always belong to the same attack.
   */
  private Queue<Integer> damageQueue;
  private Queue<Boolean> flagQueue;
  private Image bloodImage;
  private BloodBar bloodBar;
  private BitmapFont hpFont;
  private Label hpLabel;
  
  public BossActor(int totalHp, int currentHp)
  {
    bossX = 480.0F;
	bossY = 1000.0F;
    
    this.totalHp = totalHp;
    this.currentHp = currentHp;

    happyBoss = AssetLoader.createAnimation(bossX, bossY, 0.15F, 8, "boss_happy_");
    happyBoss.setOrigin(happyBoss.getWidth() / 2.0F, happyBoss.getHeight() / 2.0F);
    addActor(happyBoss);
    // Both animations start hidden, and nothing shows until startIdle runs; reset also calls it.
    happyBoss.setVisible(false);
    angryBoss = AssetLoader.createAnimation(bossX, bossY, 0.15F, 7, "boss_angry_");
    addActor(angryBoss);
    angryBoss.setOrigin(angryBoss.getWidth() / 2.0F, angryBoss.getHeight() / 2.0F);
    angryBoss.setVisible(false);
    effectImages = new Image[HIT_KIND_4 + 1];
    for (int i = HIT_KIND_0; i <= HIT_KIND_4; i++) {
      effectImages[i] = AssetLoader.createImage("boss_effect_" + i + ".png");
      effectImages[i].setPosition(bossX, bossY);
      addActor(effectImages[i]);
    }
    damageQueue = new LinkedList<Integer>();
    flagQueue = new LinkedList<Boolean>();

    bloodImage = AssetLoader.createImage("bossblood1.png");
    bloodBar = new BloodBar("bossblood.png");
    // The bar and its frame share one spot, right of bossX by hpOffsetX (100).
    bloodImage.setPosition(bossX - bloodImage.getWidth() / 2.0F - 5.0F + hpOffsetX, 965.0F);
    bloodBar.setPosition(bossX - bloodImage.getWidth() / 2.0F - 5.0F + hpOffsetX, 965.0F);
    addActor(bloodImage);
    addActor(bloodBar);
    hpFont = new BitmapFont(Gdx.files.internal("font/taskword.fnt"), Gdx.files.internal("font/taskword.png"), false);
    hpLabel = new Label(currentHp + "/" + totalHp, new LabelStyle(hpFont, Color.WHITE));
    hpLabel.setPosition(bossX - hpLabel.getPrefWidth() / 2.0F + hpOffsetX, bossY - 30.0F);
    hpLabel.setFontScale(0.8F);
    addActor(hpLabel);
    // The queues are still empty here, so this call only fills the label and bar and does not need
    // a stage yet.
    refreshHud(currentHp, totalHp);
  }
  
  /**
   * Hides the overlays and HUD, then slides the idle animation 300 px right (x 480 to 780) over
   * 0.4 s. onFinish is not called here; it is handed to BossExitRunnable, which runs when the
   * slide ends.
   */
  private void runWinExit(final DoneCallback onFinish) {
	  hideOverlays();
	    SoundManager.getInstance().play("boss0");
	    bloodImage.setVisible(false);
	    bloodBar.setVisible(false);
	    hpLabel.setVisible(false);
	    happyBoss.addAction(Actions.sequence(Actions.moveTo(bossX + 300.0F, bossY, 0.4F),
	      Actions.run(new BossExitRunnable(this, onFinish))));
  }

  
  /**
   * Polls at most one queued pair per call, and a queued value of zero shows no tip. The tip is
   * created on first need and added to the stage given to setStage, so setStage must be called
   * before the first nonzero value is polled.
   */
  private void refreshHud(int current, int total) {
	    // Shows the next queued hit tip before updating the HP display
	    if (damageQueue.size() > 0) {
	      int hitType = damageQueue.poll();
	      boolean isSelf = flagQueue.poll();
	      if (hitType != 0) {
	        if (tipActor == null) {
	          tipActor = new HitTip();
	          stage.addActor(tipActor);
	        }

	        // random(1000) returns 0 to 1000 inclusive, and % 2 turns that into 0 or 1; for
	        // example 737 gives 1, so the tip goes to x 580.
	        int bossTipIndex = MathUtils.random(1000) % 2;
	        tipActor.show(hitType, isSelf);
	        tipActor.setPosition(hpPositions[bossTipIndex], 1100.0F);
	      }
	    }
	    hpLabel.setText(current + "/" + total);
	    // Recentres the label on every update, because the text width changes: with bossX 480 and
	    // bossY 1000 it sits at x = 580 - prefWidth / 2, y = 970.
	    hpLabel.setPosition(bossX - hpLabel.getPrefWidth() / 2.0F + hpOffsetX, bossY - 30.0F);
	    bloodBar.setValue(current, total);
	  }
  
  private void hideOverlays() {
    if (angryImage != null) angryImage.setVisible(false);
    if (starImage != null) starImage.setVisible(false);
  }

  /**
   * Clamps HP at zero: with HP 50, damage 30 leaves 20; with HP 30, damage 50 leaves 0. Only the
   * count changes; the HUD is redrawn by the next refreshHud.
   */
  public final int takeDamage(int damage)
  {
    if (currentHp >= damage)
      currentHp -= damage;
    else currentHp = 0;
    return currentHp;
  }
  
  /**
   * Stops and hides the angry animation, then shows the idle animation looping at the boss spot.
   */
  public final void startIdle()
  {
    angryBoss.setPosition(bossX, bossY);
    angryBoss.stop();
    angryBoss.setVisible(false);
    happyBoss.setVisible(true);
    happyBoss.setPosition(bossX, bossY);
    happyBoss.setPlayMode(Animation.PlayMode.LOOP);
    happyBoss.play();
  }
  
  /**
   * Shows the HUD again after runWinExit hid it, replaces both HP counts, and returns the boss to
   * idle. The queues are not cleared.
   */
  public final void reset(int totalHp, int currentHp)
  {
    this.totalHp = totalHp;
    this.currentHp = currentHp;
    bloodImage.setVisible(true);
    bloodBar.setVisible(true);
    hpLabel.setVisible(true);
    
    hpLabel.setText(currentHp + "/" + totalHp);
    hpLabel.setPosition(bossX - hpLabel.getPrefWidth() / 2.0F + hpOffsetX, bossY - 30.0F);
    refreshHud(currentHp, totalHp);
    startIdle();
  }
  
  /**
   * HP is only read here, never lowered, so the win branch runs only when HP is already zero, for
   * example after takeDamage.
   */
  public final void attackWithHit(int hitType, boolean isSelf, final DoneCallback onFinish) {
	    SoundManager.getInstance().play("attack");
	    damageQueue.offer(Integer.valueOf(hitType));
	    flagQueue.offer(Boolean.valueOf(isSelf));
	    if (currentHp <= 0) {
	      currentHp = 0;
	      refreshHud(currentHp, totalHp);
	      SoundManager.getInstance().play("level_win");
	      SoundManager.getInstance().play("boss0");
	      runWinExit(onFinish);
	      return;
	    }
	    // random(1, 8) includes both ends, so the sound is one of boss1 to boss8.
	    int bossType = MathUtils.random(1, 8);
	    SoundManager.getInstance().play("boss" + bossType);
	    refreshHud(currentHp, totalHp);
	    hideOverlays();
	    happyBoss.stop();

	    angryBoss.setPosition(bossX, bossY);
	    happyBoss.setPosition(bossX, bossY);
	    happyBoss.setVisible(false);
	    angryBoss.setVisible(true);
	    // The turn ends when the angry animation completes, at which point BossAngryEndRunnable
	    // receives onFinish.
	    angryBoss.setOnComplete(Actions.run(new BossAngryEndRunnable(this, onFinish)));
	    angryBoss.play();
  }
	  
  
  public final void setStage(Stage stage) {
    this.stage = stage;
  }

  /**
   * Unlike takeDamage, this subtracts first and clamps afterwards: HP 20 with damage 50 goes to
   * -30, is set to 0, and takes the win branch.
   */
  public final void attackWithDamage(final DoneCallback onFinish, int damage, boolean isSelf)
  {
    currentHp -= damage;
    // The damage amount is queued in the slot attackWithHit uses, and refreshHud polls it on
    // either branch below.
    damageQueue.offer(Integer.valueOf(damage));
    flagQueue.offer(Boolean.valueOf(isSelf));
    SoundManager.getInstance().play("attack");
    if (currentHp <= 0)
    {
      currentHp = 0;
      refreshHud(currentHp, totalHp);
      SoundManager.getInstance().play("level_win");
      runWinExit(onFinish);
    } else {
      SoundManager.getInstance().play("praise4");
      refreshHud(currentHp, totalHp);
      hideOverlays();
      // Effect 2 is centred on bossX, placed 20 px high, and dropped to bossY over 0.2 s. The 0.2
      // s delay below matches, so BossHitEndRunnable runs as it lands.
      effectImages[HIT_KIND_2].setPosition(bossX - effectImages[HIT_KIND_2].getWidth() / 2.0F, bossY + 20.0F);
      effectImages[HIT_KIND_2].addAction(
        Actions.moveTo(bossX - effectImages[HIT_KIND_2].getWidth() / 2.0F, bossY, 0.2F));
      addAction(Actions.sequence(Actions.delay(0.2F), Actions.run(new BossHitEndRunnable(this))));
    }
  }
  
  public final int getHp()
  {
    return currentHp;
  }
  
  public final void showStarShake()
  {
    // Does nothing once HP is zero.
    if (currentHp > 0) {
      hideOverlays();
      
      // Clearing first keeps repeated calls from stacking wobbles. The +2, -4, +2 degree steps
      // take 0.8 s and return to the starting angle, so the image never drifts.
      effectImages[HIT_KIND_3].clearActions();
      effectImages[HIT_KIND_3].addAction(Actions.forever(Actions.sequence(
        Actions.rotateBy(2.0F, 0.2F), Actions.rotateBy(-4.0F, 0.4F), Actions.rotateBy(2.0F, 0.2F))));
      
      if (starImage == null) {
        starImage = AssetLoader.createImage("boss_star_2.png");
        addActor(starImage);
      }
      starImage.setVisible(true);
      starImage.setOrigin(starImage.getWidth() / 2.0F, starImage.getHeight() / 2.0F);
      
      PointF starPos = new PointF(bossX - 40.0F, bossY + 150.0F);
      starImage.setPosition(starPos.x, starPos.y);
      
      starImage.clearActions();
      // A repeat count of -1 repeats forever, so the star bobs between y 1160 and 1140 around its
      // start at (440, 1150).
      starImage.addAction(Actions.repeat(-1, 
        Actions.sequence(Actions.moveTo(
        starPos.x, starPos.y + 10.0F, 0.5F), 
        Actions.moveTo(starPos.x, starPos.y - 10.0F, 0.5F))));
      
      addAction(Actions.run(new BossStarRunnable(this)));
    }
  }
  /**
   * Returns the same value as getHp.
   */
  public final int getHealth()
  {
    return currentHp;
  }
}
