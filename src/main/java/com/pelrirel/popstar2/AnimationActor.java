/*
 * Plays a list of regions as a scene2d actor: play() restarts the clock, act advances it only
 * while playing, and draw always shows the frame for the current time, so a stopped actor still
 * shows a frame. A finish action, set at any time, goes to the actor's own action queue once the
 * last frame's time has passed.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

/**
 * Draws a frame animation. The finish action is added to this actor once, when the animation has
 * run through after play().
 */
public final class AnimationActor extends Actor
{
  private final Animation<TextureRegion> animation;
  private float time;
  private boolean playing;
  private Action finishAction;

  public AnimationActor(float frameDuration, Array<TextureRegion> frames)
  {
    animation = new Animation<TextureRegion>(frameDuration, frames);
  }

  public void play()
  {
    time = 0.0F;
    playing = true;
  }

  public void stop()
  {
    playing = false;
  }

  public void setPlayMode(Animation.PlayMode playMode)
  {
    animation.setPlayMode(playMode);
  }

  public void setOnComplete(Action action)
  {
    finishAction = action;
  }

  public void setFinishAction(Action action)
  {
    setOnComplete(action);
  }

  @Override
  public void act(float delta)
  {
    super.act(delta);
    if (!playing) return;
    time += delta;
    // isAnimationFinished compares the elapsed frames with the frame count: three frames of 0.2 s
    // are finished once time reaches about 0.6 s.
    if (finishAction != null && animation.isAnimationFinished(time)) {
      Action action = finishAction;
      // Cleared before queuing so it fires once per setOnComplete; it first runs on the next act,
      // because super.act already ran this frame.
      finishAction = null;
      addAction(action);
    }
  }

  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    Color color = getColor();
    batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
    batch.draw(animation.getKeyFrame(time), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
      getScaleX(), getScaleY(), getRotation());
  }
}
