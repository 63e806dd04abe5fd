/*
 * Keeps the full bar region and a cut-down copy; draw uses the copy at its natural size, so the
 * actor's size and scale have no effect.
 */
package com.pelrirel.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * HP bar: draws the left part of its image, current/total of the image's width.
 */
public final class BloodBar extends Actor
{
  private final TextureRegion full;
  private TextureRegion part;

  public BloodBar(String image)
  {
    full = AssetLoader.loadRegion(image);
    part = full;
    setSize(full.getRegionWidth(), full.getRegionHeight());
  }

  public void setValue(int current, int total)
  {
    // Multiplying before dividing keeps integer precision: a bar 300 px wide at 70 of 100 draws
    // 210 px.
    part = new TextureRegion(full, 0, 0, full.getRegionWidth() * current / total, full.getRegionHeight());
  }

  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    Color color = getColor();
    batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
    batch.draw(part, getX(), getY());
  }
}
