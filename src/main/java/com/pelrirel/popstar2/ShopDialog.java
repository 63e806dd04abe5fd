/*
 * Builds a shop dialog from a background and a text image, both centred on (360, 640), plus a
 * close image at (578, 1000).
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelrirel.util.AssetLoader;
import com.pelrirel.popstar2.listener.Callback;

public final class ShopDialog extends Group
{
  ShopDialog(final Callback callback)
  {
    Image bg = AssetLoader.createImage("shop_big_bg.png");
    bg.setPosition(360.0F - bg.getWidth() / 2.0F, 640.0F - bg.getHeight() / 2.0F);
    addActor(bg);

    Image image = AssetLoader.createImage("setting_tips_text.png");
    image.setPosition(360.0F - image.getWidth() / 2.0F, 640.0F - image.getHeight() / 2.0F);
    addActor(image);

    image = AssetLoader.createImage("taskclose.png");
    image.setPosition(578.0F, 1000.0F);
    addActor(image);
    // Only the close image takes clicks; it removes this dialog and then runs the callback passed
    // in.
    image.addListener(new DialogCloseListener(this, callback));
  }
}
