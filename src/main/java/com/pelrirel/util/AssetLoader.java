/*
 * Two static services share this class. Loading caches each Texture by file name and returns a new
 * TextureRegion, Image or button over it on every call, so one region can be cut or changed
 * without touching the others; the blank image and the animations build on the same cache. Saved
 * values live in one Preferences store fetched by name on every call and read as 0 or false when
 * absent; the add methods read the current value and write back the sum.
 */
package com.pelrirel.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.pelrirel.popstar2.AnimationActor;

/**
 * Images, buttons and animations from the classpath (each texture loaded once), and the saved
 * game: stars, lottery level, prop counts and flags. Every setter flushes at once.
 */
public final class AssetLoader
{
  private static final ObjectMap<String, Texture> textures = new ObjectMap<String, Texture>();
  private static Texture blank;

  private static Preferences prefs()
  {
    return Gdx.app.getPreferences("com.pelrirel.popstar2");
  }

  public static TextureRegion loadRegion(String name)
  {
    // A name loads from the internal files only once; later calls reuse its texture, so the many
    // labels built on tasknum.png share one texture.
    Texture texture = textures.get(name);
    if (texture == null) {
      texture = new Texture(Gdx.files.internal(name));
      textures.put(name, texture);
    }
    return new TextureRegion(texture);
  }

  public static Image loadImage(String name)
  {
    return new Image(loadRegion(name));
  }

  public static Image createImage(String name)
  {
    return loadImage(name);
  }

  /**
   * A white image, to be tinted and sized by the caller.
   */
  public static Image createBlankImage()
  {
    if (blank == null) {
      // A 1x1 white pixel; the Texture keeps its own copy of the data, so the Pixmap can be
      // disposed once the texture is made.
      Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
      pixmap.setColor(Color.WHITE);
      pixmap.fill();
      blank = new Texture(pixmap);
      pixmap.dispose();
    }
    return new Image(blank);
  }

  public static ImageButton loadButton(String up, String down)
  {
    return new ImageButton(new TextureRegionDrawable(loadRegion(up)), new TextureRegionDrawable(loadRegion(down)));
  }

  public static ImageButton createImageButton(String up, String down)
  {
    return loadButton(up, down);
  }

  /**
   * Frames prefix1.png to prefixN.png, placed at x, y with a frame's size.
   */
  public static AnimationActor createAnimation(float x, float y, float frameDuration, int frameCount, String prefix)
  {
    Array<TextureRegion> frames = new Array<TextureRegion>();
    for (int i = 1; i <= frameCount; i++)
      frames.add(loadRegion(prefix + i + ".png"));
    AnimationActor actor = new AnimationActor(frameDuration, frames);
    actor.setBounds(x, y, frames.first().getRegionWidth(), frames.first().getRegionHeight());
    return actor;
  }

  public static int getStarNum()
  {
    return prefs().getInteger("starNum", 0);
  }

  public static void setStarNum(int starNum)
  {
    prefs().putInteger("starNum", starNum).flush();
  }

  public static int getLevel()
  {
    return prefs().getInteger("level", 0);
  }

  public static void setLevel(int level)
  {
    prefs().putInteger("level", level).flush();
  }

  public static int getPropNum(int kind)
  {
    return prefs().getInteger("prop" + kind, 0);
  }

  /**
   * Adds number to the count of prop kind (0 to 3).
   */
  public static void saveResult(int kind, int number)
  {
    // A negative number takes away: useProp passes -1, which turns 1 held into 0.
    prefs().putInteger("prop" + kind, getPropNum(kind) + number).flush();
  }

  /**
   * Adds number to the stars.
   */
  public static void saveBonus(int number)
  {
    // For example, 40 stars plus an award of 5 are saved as 45.
    setStarNum(getStarNum() + number);
  }

  public static boolean getFlag(String key)
  {
    return prefs().getBoolean(key, false);
  }

  public static void saveFlag(String key, boolean value)
  {
    prefs().putBoolean(key, value).flush();
  }

  public static void save()
  {
    // Every setter already flushes; this writes whatever else is pending.
    prefs().flush();
  }
}
