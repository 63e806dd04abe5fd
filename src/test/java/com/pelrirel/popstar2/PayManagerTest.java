/*
 * Tests PayManager's billing flow against a StageHost that counts setGreyBg calls.
 * dispatchPurchase must set GameState.taskIsGetGift and its saved flag only for a paid result (1)
 * on a listed product such as productCharge5b, and it passes the code to the callback given to
 * charge. With the charge dialog turned off, charge greys the host once and reports paid at once,
 * adding no actor. Off the desktop, buying through the dialog grants nothing yet still returns
 * touch.
 */
package com.pelrirel.popstar2;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.pelrirel.popstar2.pay.GameService;
import com.pelrirel.popstar2.pay.ResultCallback;
import com.pelrirel.util.AssetLoader;
import org.junit.Test;

public class PayManagerTest extends GdxTestBase
{
  private final StageHost host = new StageHost() {
    @Override
    public void setGreyBg()
    {
      greyed++;
      super.setGreyBg();
    }
  };
  private int greyed;
  /**
   * An array so the lambda can store the last result code; -1 means the callback never ran.
   */
  private final int[] result = { -1 };
  private final ResultCallback callback = (code, productId) -> result[0] = code;

  @Test
  public void dispatchSetsTaskIsGetGiftOnlyForPaidListedProducts()
  {
    PayManager.init(new OverlayController(), host);
    PayManager.charge(GameService.productCharge3, callback);
    // A paid result for the unlisted productCharge3 and an unpaid one for productCharge5b must
    // both leave the gift flag unset.
    PayManager.dispatchPurchase(1, GameService.productCharge3);
    PayManager.dispatchPurchase(0, GameService.productCharge5b);
    assertFalse(GameState.taskIsGetGift);
    assertFalse(AssetLoader.getFlag("taskIsGetGift"));

    PayManager.dispatchPurchase(1, GameService.productCharge5b);
    assertTrue(GameState.taskIsGetGift);
    assertTrue(AssetLoader.getFlag("taskIsGetGift"));
    assertEquals(1, result[0]);
  }

  @Test
  public void chargeWithoutDialogGreysAndPaysAtOnce()
  {
    GameService.showChargeDialog = false;
    PayManager.init(new OverlayController(), host);
    PayManager.charge(GameService.chargeId, callback);
    assertEquals(1, greyed);
    assertEquals(1, result[0]);
    assertEquals(0, host.getActors().size);
  }

  @Test
  public void offTheDesktopBillingAnswersUnpaid()
  {
    // Overrides the Desktop type set in resetGame, for this test only.
    doReturn(Application.ApplicationType.Android).when(Gdx.app).getType();
    LoadStage load = (LoadStage) startApp().stage;
    click(withListener(load.getRoot(), StartClickListener.class));
    click(PayManager.chargeDialog.buyButton);
    assertEquals(0, AssetLoader.getStarNum());
    assertEquals(0, AssetLoader.getPropNum(3));
    assertTrue(load.isTouch);
  }

  @Test
  public void giftDescriptionListsPropsAndStarsOnly()
  {
    assertEquals("复活成功！获得:步数+5或者时间+30", PayManager.giftDescription(GameService.productRevive));
    assertEquals("恭喜你，获得:加步数X1,星星刷新X1,技能刷新X1,技能加强X1,星星X200",
      PayManager.giftDescription(GameService.giftId));
  }
}
