/*
 * Closes the award dialog, if any, and resets the boss to full HP.
 */
package com.pelrirel.popstar2;

import com.pelrirel.popstar2.callback.Callback;

/**
 * The award is taken or declined: the dialog goes and the next boss comes with full HP.
 */
final class AwardDoneCallback implements Callback
{
  final FightStage stage;
  /**
   * Set after construction, because the dialog takes this callback; it stays null when the award
   * was taken before and no dialog showed.
   */
  FreeAwardDialog dialog;

  AwardDoneCallback(FightStage stage)
  {
    this.stage = stage;
  }

  public final void onCallback()
  {
    if (dialog != null) {
      dialog.remove();
      OverlayController.onDialogClose(stage);
    }
    stage.boss.reset(FightStage.BOSS_HP, FightStage.BOSS_HP);
  }
}
