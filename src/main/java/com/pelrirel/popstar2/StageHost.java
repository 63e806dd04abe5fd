/*
 * Base for both screens: a Stage fixed to 720x1280 units by a FitViewport, with one grey image per
 * screen, made on first use.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.pelrirel.util.AssetLoader;

/**
 * A 720x1280 screen that can grey itself out under what is added next.
 */
public class StageHost extends Stage
{
  public final Stage topStage = this;
  private Image greyBg;

  public StageHost()
  {
    super(new FitViewport(720.0F, 1280.0F));
  }

  /**
   * A translucent black full-screen image; it takes the touches meant for what lies under it.
   */
  static Image createGreyImage()
  {
    Image image = AssetLoader.createBlankImage();
    image.setColor(0.0F, 0.0F, 0.0F, 0.5F);
    image.setBounds(0.0F, 0.0F, 720.0F, 1280.0F);
    return image;
  }

  public void setGreyBg()
  {
    if (greyBg == null) greyBg = createGreyImage();
    // addActor puts the grey on top of what is there now, moving it if it was already added;
    // anything added afterwards draws above it.
    addActor(greyBg);
  }

  public void delGreyBg()
  {
    if (greyBg != null) greyBg.remove();
  }
}
