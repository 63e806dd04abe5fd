/*
 * Builds the load screen. The click listeners set flags that guard the buttons: isTouch,
 * isShowShop for the tips button's shop dialog, and isCanback for quitting. Six star animations
 * twinkle on their own: each starts at once through StarFlashTask, and StarFlashEndTask hides it
 * for a random pause.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.AssetLoader;
import com.pelrirel.util.NumberLabel;

/**
 * The load screen: gift, lottery, tips and play buttons, the star count and twinkling stars.
 */
public final class LoadStage extends StageHost
{
  static final int STAR_COUNT = 6;
  final GameApp app;
  boolean isShowShop = false;
  /**
   * False while a purchase or the lottery is pending; the gift, lottery and play buttons wait for it.
   */
  boolean isTouch = true;
  /**
   * Back or Escape quits only while this is true.
   */
  boolean isCanback = true;
  AnimationActor[] starAnimations = new AnimationActor[STAR_COUNT];
  StarFlashEndTask[] flashEnd = new StarFlashEndTask[STAR_COUNT];
  private final NumberLabel starLabel = new NumberLabel(AssetLoader.loadRegion("tasknum.png"));

  public LoadStage(GameApp app)
  {
    this.app = app;
    for (int i = 0; i < STAR_COUNT; i++) {
      // Three frames, star_flash_1.png to star_flash_3.png, 0.2 s each, all placed at 0, 0 and
      // sized by the first frame.
      starAnimations[i] = AssetLoader.createAnimation(0.0F, 0.0F, 0.2F, 3, "star_flash_");
      addActor(starAnimations[i]);
      // flashEnd[i] is in place before the StarFlashTask for the same index first runs.
      flashEnd[i] = new StarFlashEndTask(this, i);
      new StarFlashTask(this, i).run();
    }
    // Coordinates are in the 720x1280 stage space.
    addButton("load_gift.png", 100.0F, 700.0F, new StartClickListener(this));
    addButton("load_lottery.png", 420.0F, 700.0F, new LotteryClickListener(this));
    addButton("load_tips.png", 100.0F, 500.0F, new TipsClickListener(this));
    addButton("load_play.png", 420.0F, 500.0F, new PlayClickListener(this));
    starLabel.setPosition(300.0F, 1150.0F);
    addActor(starLabel);
    updateStarNum();
  }

  private void addButton(String name, float x, float y, ClickListener listener)
  {
    Image button = AssetLoader.loadImage(name);
    button.setPosition(x, y);
    button.addListener(listener);
    addActor(button);
  }

  final void updateStarNum()
  {
    starLabel.setNumber(AssetLoader.getStarNum());
  }

  @Override
  public boolean keyDown(int keyCode)
  {
    // Returning true consumes the key; otherwise Stage.keyDown passes it on to the keyboard focus.
    if ((keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE) && isCanback) {
      Gdx.app.exit();
      return true;
    }
    return super.keyDown(keyCode);
  }
}
