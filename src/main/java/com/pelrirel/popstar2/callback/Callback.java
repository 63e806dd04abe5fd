/*
 * Called with no arguments when a step is done, as by AwardDoneCallback.
 */
package com.pelrirel.popstar2.callback;

public interface Callback
{
  void onCallback();
}
