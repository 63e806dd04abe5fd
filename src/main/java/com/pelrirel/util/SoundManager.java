/*
 * One instance, made on first use, keeps each Sound by name and plays it.
 */
package com.pelrirel.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Plays sound/<name>.wav; each sound is loaded on its first play and kept.
 */
public final class SoundManager
{
  private static SoundManager instance;
  private final ObjectMap<String, Sound> sounds = new ObjectMap<String, Sound>();

  public static SoundManager getInstance()
  {
    if (instance == null) instance = new SoundManager();
    return instance;
  }

  public void play(String name)
  {
    Sound sound = sounds.get(name);
    if (sound == null) {
      sound = Gdx.audio.newSound(Gdx.files.internal("sound/" + name + ".wav"));
      sounds.put(name, sound);
    }
    // Each play starts a new instance of the sound; the returned id is not kept.
    sound.play();
  }
}
