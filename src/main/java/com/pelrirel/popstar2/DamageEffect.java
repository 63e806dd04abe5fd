/*
 * Plays the attacker's animations in a group that loops a happy animation. start resets the pass
 * count, keeps the callback, and slides an image 300 px right in 0.3 s. HitLoopRunnable then hides
 * it, counts the pass, and repeats after 0.15 s until the fifth pass reports FINISHED.
 * playFinalSequence slides two images together, and FinalHideRunnable hides them and reports.
 * Images are created on first use and reused; calling addActor again moves an image to the end of
 * the child list, so it draws on top.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelrirel.util.AssetLoader;
import com.pelrirel.util.PointF;
import com.pelrirel.popstar2.listener.StateListener;

public final class DamageEffect extends Group
{
  private static final PointF START_POS = new PointF(160.0F, 1000.0F);
  int loopCount = 0;
  Image hjpImage;
  private AnimationActor happyAnimation = AssetLoader.createAnimation(80.0F, 1000.0F, 0.1F, 8, "db_happy_");
  Image feiquanImage;
  Image boxerEndImage;
  Image endNormalImage;
  StateListener listener;
  DoneCallback onFinish;

  public DamageEffect(StateListener listener)
  {
    happyAnimation.setPlayMode(Animation.PlayMode.LOOP);
    happyAnimation.play();
    happyAnimation.setOrigin(happyAnimation.getWidth() / 2.0F, happyAnimation.getHeight() / 2.0F);
    happyAnimation.setPosition(80.0F, 1000.0F);
    addActor(happyAnimation);
    this.listener = listener;
  }

  /**
   * Each pass restarts from START_POS, so the runnable chain can call this again without earlier
   * passes adding up.
   */
  final void playHjpEffect() {
    if (hjpImage == null)
      hjpImage = AssetLoader.createImage("db_hjp.png");
    hjpImage.setVisible(true);
    hjpImage.setOrigin(hjpImage.getWidth() / 2.0F, hjpImage.getHeight() / 2.0F);
    hjpImage.setPosition(START_POS.x, START_POS.y);
    addActor(hjpImage);
    hjpImage.addAction(Actions.sequence(
      Actions.moveTo(START_POS.x + 300.0F, START_POS.y, 0.3F), Actions.run(new HitLoopRunnable(this))));
  }

  /**
   * Slides 50 px above the start row for 0.4 s, then hands off to AttackEndRunnable.
   */
  public final void playAttackEndEffect() {
    if (endNormalImage == null)
      endNormalImage = AssetLoader.createImage("attack_end_normal.png");
    endNormalImage.setVisible(true);
    endNormalImage.setOrigin(endNormalImage.getWidth() / 2.0F, endNormalImage.getHeight() / 2.0F);
    endNormalImage.setPosition(START_POS.x, START_POS.y + 50.0F);
    addActor(endNormalImage);
    endNormalImage.addAction(Actions.sequence(
      Actions.moveTo(START_POS.x + 300.0F, START_POS.y + 50.0F, 0.4F), Actions.run(new AttackEndRunnable(this))));
  }

  /**
   * loopCount is reset to zero here so HitLoopRunnable counts five fresh passes.
   */
  public final void start(DoneCallback onFinish) {
    this.loopCount = 0;
    this.onFinish = onFinish;
    playHjpEffect();
  }

  /**
   * Both images move 300 px in 0.3 s. Only the second one carries the runnable, so the hide and
   * the callback wait for both.
   */
  public final void playFinalSequence(final DoneCallback onFinish)
  {
    if (boxerEndImage == null) {
      boxerEndImage = AssetLoader.createImage("boxer_end.png");
      boxerEndImage.setRotation(-90.0F);
    }
    boxerEndImage.setOrigin(boxerEndImage.getWidth() / 2.0F, boxerEndImage.getHeight() / 2.0F);
    boxerEndImage.setPosition(START_POS.x, START_POS.y - 80.0F);
    boxerEndImage.setVisible(true);
    addActor(boxerEndImage);
    boxerEndImage.addAction(Actions.moveTo(START_POS.x + 300.0F, START_POS.y - 80.0F, 0.3F));

    if (feiquanImage == null)
      feiquanImage = AssetLoader.createImage("db_feiquan.png");
    feiquanImage.setVisible(true);
    feiquanImage.setOrigin(feiquanImage.getWidth() / 2.0F, feiquanImage.getHeight() / 2.0F);
    feiquanImage.setPosition(START_POS.x, START_POS.y);
    addActor(feiquanImage);
    feiquanImage.addAction(Actions.sequence(
      Actions.moveTo(START_POS.x + 300.0F, START_POS.y, 0.3F), Actions.run(new FinalHideRunnable(this, onFinish))));
  }
}
