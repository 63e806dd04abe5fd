/*
 * Kinds of state change a StateListener can be told about; only FINISHED.
 */
package com.pelrirel.popstar2;

public enum StateKind
{
  FINISHED
}
