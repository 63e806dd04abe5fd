/*
 * Tests the lottery panel opened from the load screen. The panel is added as the top stage actor
 * above a grey image, and while it is open the load stage refuses touch and back. A spin marks the
 * panel busy until its animation ends, and then a prize is saved. A paid refresh costs 98 stars
 * and raises the saved level; without enough stars it opens the charge dialog instead. Closing is
 * refused while busy; afterwards it removes panel and grey image and gives touch and back to the
 * load stage.
 */
package com.pelrirel.popstar2;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pelrirel.popstar2.pay.GameService;
import com.pelrirel.util.AssetLoader;
import org.junit.Before;
import org.junit.Test;

public class LotteryTest extends GdxTestBase
{
  private LoadStage load;
  private LotteryPanel panel;

  @Before
  public void openLottery()
  {
    load = (LoadStage) startApp().stage;
  }

  /** Opens the panel and returns the grey image under it. */
  private Actor open()
  {
    click(withListener(load.getRoot(), LotteryClickListener.class));
    panel = (LotteryPanel) load.getActors().peek();
    // The panel is the last actor, so the grey image is the one just below it at size - 2.
    return load.getActors().get(load.getActors().size - 2);
  }

  private int prizes()
  {
    int sum = AssetLoader.getStarNum();
    for (int kind = 0; kind < 4; kind++)
      sum += AssetLoader.getPropNum(kind);
    return sum;
  }

  @Test
  public void freeSpinSavesPrizeRaisesLevelAndFreesBusy()
  {
    // 720 wide, twice the 360-pixel screen set by GdxTestBase.
    assertEquals(720.0F, open().getWidth(), 0.0F);
    assertFalse(load.isTouch);
    assertFalse(load.isCanback);
    click(withListener(panel, SpinButtonListener.class));
    assertTrue(panel.busy);
    assertEquals(1, AssetLoader.getLevel());
    act(load, 12.0F);
    assertFalse(panel.busy);
    // Accepts any total from 1 to 9, counting stars and all four props together.
    assertTrue(prizes() >= 1 && prizes() <= 9);
  }

  @Test
  public void paidSpinTakesStarsOrOpensCharge()
  {
    AssetLoader.setLevel(2);
    AssetLoader.setStarNum(120);
    open();
    click(withListener(panel, RefreshButtonListener.class));
    // 120 - 98 = 22: the refresh at level 2 cost 98 stars and raised the level to 3.
    assertEquals(22, AssetLoader.getStarNum());
    assertEquals(3, AssetLoader.getLevel());
    act(load, 12.0F);

    // With only 22 stars there is no spin and the level stays 3; the charge dialog opens for
    // chargeId, and buying adds 100 stars, 22 + 100 = 122.
    click(withListener(panel, RefreshButtonListener.class));
    assertFalse(panel.busy);
    assertEquals(3, AssetLoader.getLevel());
    assertSame(load, PayManager.chargeDialog.getStage());
    assertEquals(GameService.chargeId, PayManager.pendingProductId);
    click(PayManager.chargeDialog.buyButton);
    assertEquals(122, AssetLoader.getStarNum());
  }

  @Test
  public void closeRefusedWhileSpinningThenRunsLoadFinish()
  {
    Actor grey = open();
    click(withListener(panel, SpinButtonListener.class));
    // Pressed while the spin runs, so the panel must stay on the stage.
    click(withListener(panel, PanelCloseListener.class));
    assertSame(load, panel.getStage());
    act(load, 12.0F);
    click(withListener(panel, PanelCloseListener.class));
    assertNull(panel.getStage());
    assertTrue(load.isTouch);
    assertTrue(load.isCanback);
    assertNull(grey.getParent());
  }
}
