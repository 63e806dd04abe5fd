/*
 * Drives the whole game through its entry class. Starting shows the load screen, which gets the
 * input and is registered with PayManager as both game stage and grey-screen host. A Play click
 * then replaces it with the fight screen, which takes over input and PayManager's game stage. The
 * tests also check that the load screen's stars hide and reappear repeatedly, and that back or
 * escape quits only while isCanback is set.
 */
package com.pelrirel.popstar2;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import org.junit.Test;

public class GameAppTest extends GdxTestBase
{
  @Test
  public void startShowsLoadStageThenFightOnPlay()
  {
    GameApp app = startApp();
    LoadStage load = (LoadStage) app.stage;
    verify(Gdx.input).setInputProcessor(load);
    assertSame(load, PayManager.gameStage);
    assertSame(load, PayManager.greyScreen);
    assertNotNull(PayManager.chargeDialog);

    click(withListener(load.getRoot(), PlayClickListener.class));
    assertTrue(app.stage instanceof FightStage);
    verify(Gdx.input).setInputProcessor(app.stage);
    assertSame(app.stage, PayManager.gameStage);
  }

  @Test
  public void starsTwinkleAgainAndAgain()
  {
    LoadStage load = (LoadStage) startApp().stage;
    AnimationActor star = load.starAnimations[0];
    assertTrue(star.isVisible());
    act(load, 0.7F);
    assertFalse(star.isVisible());
    // Steps frame by frame for up to 1.6 seconds and stops as soon as the star shows again, so the
    // test fails only if it stays hidden for that whole window.
    for (float waited = 0; waited < 1.6F && !star.isVisible(); waited += 1 / 60F)
      load.act(1 / 60F);
    assertTrue(star.isVisible());
  }

  @Test
  public void backQuitsOnlyWhileCanback()
  {
    LoadStage load = (LoadStage) startApp().stage;
    load.isCanback = false;
    load.keyDown(Input.Keys.ESCAPE);
    load.keyDown(Input.Keys.BACK);
    verify(Gdx.app, never()).exit();
    load.isCanback = true;
    load.keyDown(Input.Keys.BACK);
    verify(Gdx.app).exit();
  }
}
