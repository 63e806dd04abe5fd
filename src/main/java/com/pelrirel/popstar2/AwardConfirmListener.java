/*
 * Handles the confirm click on the free-award dialog. It adds the award to the saved star count,
 * refreshes the stage's star display and marks this level's award as claimed. It then persists
 * everything and fires the callback.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.AssetLoader;

final class AwardConfirmListener extends ClickListener
{
  AwardConfirmListener(FreeAwardDialog panel, int award)
  {
    this.panel = panel;
    this.award = award;
  }
  
  final FreeAwardDialog panel;
  private final int award;
  
  public final void clicked(InputEvent event, float x, float y)
  {
    super.clicked(event, x, y);
    
    AssetLoader.setStarNum(award + AssetLoader.getStarNum());
    
    this.panel.stage.updateStarNum();
    // The flag key is awardKey followed by the level number, so level 3 gives "FreeAwardLevel3".
    AssetLoader.saveFlag(FreeAwardDialog.awardKey + PassAwardData.currentLevel, true);
    
    AssetLoader.save();
    if (this.panel.callback != null) {
      this.panel.callback.onCallback();
    }
  }
}
