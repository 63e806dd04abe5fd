/*
 * Closes the free-award dialog on click. It removes the panel from its parent first, then fires
 * the panel's callback if one was given.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AwardCloseListener extends ClickListener
{
  AwardCloseListener(FreeAwardDialog panel)
  {
    this.panel = panel;
  }
  
  final FreeAwardDialog panel;
  
  public final void clicked(InputEvent event, float x, float y)
  {
    super.clicked(event, x, y);
    
    panel.remove();
    if (panel.callback != null) {
      panel.callback.onCallback();
    }
  }
}
