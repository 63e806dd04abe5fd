/*
 * Advances the level and then skips or offers its award once the boss is out of HP.
 */
package com.pelrirel.popstar2;

import com.pelrirel.util.AssetLoader;

/**
 * Runs when the boss has reacted to a hit; once its HP is 0 and it has left, the level is passed
 * and the level's award is offered unless it was taken before.
 */
final class LevelPassCallback implements DoneCallback
{
  final FightStage stage;

  LevelPassCallback(FightStage stage)
  {
    this.stage = stage;
  }

  public final void done(Object result)
  {
    if (stage.boss.getHp() > 0) return;
    PassAwardData.currentLevel += 1;
    AwardDoneCallback next = new AwardDoneCallback(stage);
    // The key ends with the new level, so passing level 1 reads awardKey + "2"; if it is set, the
    // boss resets at once and no dialog shows.
    if (AssetLoader.getFlag(FreeAwardDialog.awardKey + PassAwardData.currentLevel)) {
      next.onCallback();
      return;
    }
    next.dialog = new FreeAwardDialog(stage, next);
    stage.addActor(next.dialog);
    // Called after addActor, because the dim goes under the actor added last.
    OverlayController.onDialogOpen(stage);
  }
}
