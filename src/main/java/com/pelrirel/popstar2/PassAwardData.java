/*
 * Static level counter and star award table for passed levels.
 */
package com.pelrirel.popstar2;

/**
 * The boss level now fought, and the stars awarded for passing levels 2, 3, ...
 */
public final class PassAwardData
{
  public static int currentLevel = 1;
  public static int[] awards = { 5, 10, 12, 15 };
}
