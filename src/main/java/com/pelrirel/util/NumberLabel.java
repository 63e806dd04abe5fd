/*
 * Cuts the strip into digit cells once, then draws the number's decimal text digit by digit from
 * left to right.
 */
package com.pelrirel.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws a whole number with a digit strip cut into ten equal cells, 0 to 9 from the left.
 */
public final class NumberLabel extends Actor
{
  private final TextureRegion[] digits = new TextureRegion[10];
  private String text = "";

  public NumberLabel(TextureRegion strip)
  {
    // Integer division drops the spare pixels: a strip 255 px wide gives ten cells of 25 px.
    int width = strip.getRegionWidth() / 10;
    for (int i = 0; i < 10; i++)
      digits[i] = new TextureRegion(strip, i * width, 0, width, strip.getRegionHeight());
    setNumber(0);
  }

  public void setNumber(int number)
  {
    text = String.valueOf(number);
    // The width follows the digit count: 120 with 25 px cells is 75 units wide.
    setSize(text.length() * digits[0].getRegionWidth(), digits[0].getRegionHeight());
  }

  public void setNumberPosition(float x, float y)
  {
    setPosition(x, y);
  }

  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    Color color = getColor();
    batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
    for (int i = 0; i < text.length(); i++)
      batch.draw(digits[text.charAt(i) - '0'], getX() + i * digits[0].getRegionWidth(), getY());
  }
}
