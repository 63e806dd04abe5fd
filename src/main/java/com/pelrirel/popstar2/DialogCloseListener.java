/*
 * Closes the shop dialog on click: it plays the button sound, removes the dialog from its parent,
 * and then runs the callback it was given.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelrirel.util.SoundManager;
import com.pelrirel.popstar2.listener.Callback;

final class DialogCloseListener extends ClickListener
{
  final ShopDialog dialog;
  private final Callback callback;

  DialogCloseListener(ShopDialog shopDialog, Callback callback)
  {
    this.dialog = shopDialog;
	this.callback = callback;
  }

  public final void clicked(InputEvent event, float x, float y)
  {
    super.clicked(event, x, y);
    SoundManager.getInstance().play("button_down");
    dialog.remove();
    callback.call();
  }
}
