/*
 * Builds the fixed parts of the charge dialog, centred on (360, 640). PayManager swaps the product
 * picture in for each charge and attaches the click listeners.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.pelrirel.util.AssetLoader;

public final class ChargeDialog extends Group
{
  /**
   * PayManager.charge replaces this on every call; it stays null until the first call.
   */
  Image chargeItem;
  public Image closeButton;
  public ImageButton buyButton;

  public ChargeDialog()
  {
    Image image = AssetLoader.createImage("myCharge/my_charge_bg.png");
    image.setPosition(360.0F - image.getWidth() / 2.0F, 640.0F - image.getHeight() / 2.0F);
    addActor(image);

    closeButton = AssetLoader.createImage("taskclose.png");
    closeButton.setPosition(600.0F, 980.0F);
    addActor(closeButton);
    
    buyButton = AssetLoader.createImageButton("myCharge/my_charge_buy_on.png", "myCharge/my_charge_buy_off.png");
    buyButton.setPosition(360.0F - buyButton.getWidth() / 2.0F, 120.0F);
    addActor(buyButton);
  }
}
