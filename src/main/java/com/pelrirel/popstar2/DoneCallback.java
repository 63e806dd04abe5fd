/*
 * Reports that a step has finished; the shown callers pass null.
 */
package com.pelrirel.popstar2;

public interface DoneCallback
{
  void done(Object result);
}
