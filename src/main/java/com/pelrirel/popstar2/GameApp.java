/*
 * Holds the current screen and runs it every frame. show swaps in a screen, sizes its viewport to
 * the window, routes input to it and hands it to PayManager; render clears to black, then acts and
 * draws that screen.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.utils.ScreenUtils;

/**
 * The application: the load screen first, the fight once play is clicked. Each screen shown takes
 * the input, and PayManager charges on it.
 */
public final class GameApp extends ApplicationAdapter
{
  private OverlayController overlay;
  StageHost stage;

  @Override
  public void create()
  {
    overlay = new OverlayController();
    show(new LoadStage(this));
  }

  final void show(StageHost next)
  {
    // Assigned first, because resize reads this field.
    stage = next;
    resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    Gdx.input.setInputProcessor(stage);
    PayManager.init(overlay, stage);
  }

  @Override
  public void resize(int width, int height)
  {
    stage.getViewport().update(width, height, true);
  }

  @Override
  public void render()
  {
    ScreenUtils.clear(0.0F, 0.0F, 0.0F, 1.0F);
    stage.act();
    stage.draw();
  }

  @Override
  public void dispose()
  {
    stage.dispose();
  }

  public static void main(String[] args)
  {
    Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
    config.setTitle("Stars");
    // Half the 720x1280 virtual size; the FitViewport scales the screen to fit.
    config.setWindowedMode(360, 640);
    new Lwjgl3Application(new GameApp(), config);
  }
}
