/*
 * Reopens prop clicks on the fight screen when DaBai reports FINISHED; any other kind is ignored.
 */
package com.pelrirel.popstar2;

import com.pelrirel.popstar2.listener.StateListener;

final class DaBaiStateListener implements StateListener
{
  final FightStage stage;

  DaBaiStateListener(FightStage stage)
  {
    this.stage = stage;
  }

  public final void onChange(StateKind kind)
  {
    if (kind == StateKind.FINISHED) stage.isTouchable = true;
  }
}
