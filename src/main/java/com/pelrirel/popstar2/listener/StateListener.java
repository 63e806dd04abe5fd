/*
 * Told of a StateKind change; DaBaiStateListener reacts only to FINISHED.
 */
package com.pelrirel.popstar2.listener;

import com.pelrirel.popstar2.StateKind;

public interface StateListener
{
  void onChange(StateKind kind);
}
