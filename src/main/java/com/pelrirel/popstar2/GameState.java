/*
 * Keeps one gift flag in memory and saves it under the caller's key.
 */
package com.pelrirel.popstar2;

import com.pelrirel.util.AssetLoader;

public final class GameState
{
  public static boolean taskIsGetGift;

  public static void save(String key)
  {
    AssetLoader.saveFlag(key, taskIsGetGift);
  }
}
