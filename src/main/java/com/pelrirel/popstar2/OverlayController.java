/*
 * Keeps one grey image, made on first use, and moves it under a dialog or off the stage.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Dims and blocks what lies under a dialog while it shows. The application creates one and hands it
 * to PayManager.init.
 */
public final class OverlayController
{
  private static Image dim;

  /**
   * Puts the dim under the actor added last, the dialog.
   */
  public static void onDialogOpen(Stage stage)
  {
    if (dim == null) dim = StageHost.createGreyImage();
    Group root = stage.getRoot();
    // peek gives the last child, which draws on top; inserting before it leaves only the dialog
    // above the dim, so call this after adding the dialog.
    root.addActorBefore(root.getChildren().peek(), dim);
  }

  public static void onDialogClose(Stage stage)
  {
    if (dim != null) dim.remove();
  }
}
