/*
 * Mutable pair of float coordinates with public fields.
 */
package com.pelrirel.util;

/**
 * A point in stage units.
 */
public final class PointF
{
  public float x;
  public float y;

  public PointF(float x, float y)
  {
    this.x = x;
    this.y = y;
  }
}
