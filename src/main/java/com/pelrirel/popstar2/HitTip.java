/*
 * A group holding one number label that shows, waits and fades.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelrirel.util.AssetLoader;
import com.pelrirel.util.NumberLabel;

/**
 * Shows the number of a hit above the boss, then fades it out.
 */
final class HitTip extends Group
{
  private final NumberLabel numLabel = new NumberLabel(AssetLoader.loadRegion("tasknum.png"));

  HitTip()
  {
    addActor(numLabel);
  }

  final void show(int hitType, boolean isSelf)
  {
    numLabel.setNumber(hitType);
    // Dropping the old fade and resetting alpha, which a finished fade left at 0, lets each show
    // restart the full 0.6 s wait and 0.4 s fade.
    clearActions();
    getColor().a = 1.0F;
    addAction(Actions.sequence(Actions.delay(0.6F), Actions.fadeOut(0.4F)));
  }
}
