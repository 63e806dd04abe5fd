/*
 * Tests the load screen's gift button, found by its StartClickListener, and the tips dialog. A
 * gift click opens PayManager's charge dialog on the load stage and takes touch away. Buying
 * grants 200 stars and one of each of the four props, while closing grants nothing; either way the
 * dialog leaves and touch returns. Gift clicks that arrive while a purchase dialog or the tips are
 * up are ignored.
 */
package com.pelrirel.popstar2;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.pelrirel.util.AssetLoader;
import org.junit.Before;
import org.junit.Test;

public class LoadStageTest extends GdxTestBase
{
  private LoadStage load;
  private Actor gift;

  @Before
  public void showLoadStage()
  {
    load = (LoadStage) startApp().stage;
    // Each test gets a fresh stage, since startApp builds a new GameApp every time.
    gift = withListener(load.getRoot(), StartClickListener.class);
  }

  @Test
  public void giftBuyGrantsContentsAndGivesTouchBack()
  {
    click(gift);
    assertFalse(load.isTouch);
    assertSame(load, PayManager.chargeDialog.getStage());
    click(PayManager.chargeDialog.buyButton);
    assertNull(PayManager.chargeDialog.getParent());
    assertEquals(200, AssetLoader.getStarNum());
    for (int kind = 0; kind < 4; kind++)
      assertEquals(1, AssetLoader.getPropNum(kind));
    assertTrue(load.isTouch);

    // A second click proves the dialog can open again after a finished purchase.
    click(gift);
    assertSame(load, PayManager.chargeDialog.getStage());
  }

  @Test
  public void giftCloseGrantsNothingAndGivesTouchBack()
  {
    click(gift);
    click(PayManager.chargeDialog.closeButton);
    assertNull(PayManager.chargeDialog.getParent());
    assertEquals(0, AssetLoader.getStarNum());
    assertEquals(0, AssetLoader.getPropNum(0));
    assertTrue(load.isTouch);
  }

  @Test
  public void giftClickIgnoredWhilePurchasePendingOrTipsShow()
  {
    StartClickListener listener = (StartClickListener) gift.getListeners().get(0);
    click(gift);
    Image picture = PayManager.chargeDialog.chargeItem;
    // Called directly, not through click, so it reaches the listener whatever covers the gift; an
    // unchanged chargeItem means the open dialog was not rebuilt.
    listener.clicked(null, 0, 0);
    assertSame(picture, PayManager.chargeDialog.chargeItem);
    click(PayManager.chargeDialog.closeButton);

    click(withListener(load.getRoot(), TipsClickListener.class));
    // With the tips shown, the gift click must not attach the charge dialog, and touch stays
    // enabled.
    listener.clicked(null, 0, 0);
    assertNull(PayManager.chargeDialog.getParent());
    assertTrue(load.isTouch);
  }

  @Test
  public void tipsCloseRemovesDialogAndRunsCallback()
  {
    click(withListener(load.getRoot(), TipsClickListener.class));
    assertTrue(load.isShowShop);
    Actor close = withListener(load.getRoot(), DialogCloseListener.class);
    Actor dialog = close.getParent();
    click(close);
    assertNull(dialog.getParent());
    assertFalse(load.isShowShop);
  }
}
