/*
 * Routes purchases through static shared state. init stores the stage host and builds the charge
 * dialog once. charge keeps the result callback and either shows the dialog with a product picture
 * or starts payment at once. The dialog listeners then retry or cancel. Every path ends in
 * dispatchPurchase, which sets a saved gift flag for some successful products and forwards the
 * result.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.pelrirel.util.AssetLoader;
import com.pelrirel.popstar2.pay.GameService;
import com.pelrirel.popstar2.pay.Payment;
import com.pelrirel.popstar2.pay.ResultCallback;

public final class PayManager extends Group
{
  static ChargeDialog chargeDialog;
  static OverlayController overlay;
  static StageHost greyScreen;
  static Stage gameStage;
  /**
   * Set by charge and used by dispatchPurchase; pendingProductId is set only when the dialog is
   * shown.
   */
  private static ResultCallback pendingCallback;
  static String pendingProductId;
    
  public static String giftDescription(String productId)
  {
    String description = "";
    if (!productId.equals(GameService.productRevive)) {
      // Ids other than the revive id are 1-based indexes, so "1" reads giftContents[0]. An id that
      // is not a number throws NumberFormatException.
      String[] entries = GameService.giftContents[Integer.parseInt(productId) - 1].split(",");
      for(int i = 0; i < entries.length; i++){
        String[] parts = entries[i].split("&");
        int propKind = Integer.valueOf(parts[0]);
        int amount = Integer.valueOf(parts[1]);
        // Kind 4 is stars, kinds 5 and 6 are skipped, and kinds 0 to 3 are named from the array,
        // so a kind above 6 would go past the array.
        if( propKind == 4 )
        	description += "星星X" + amount + ",";
        else if(propKind != 5 && propKind != 6){
            
        	final String propName[] = { "加步数", "星星刷新", "技能刷新", "技能加强" };
        	description += propName[propKind] + "X" + amount + ",";
        }
      }
      // The substring drops the trailing comma, so "0&3,4&100" gives "加步数X3,星星X100". At least one
      // entry must produce text, or substring(0, -1) throws.
      return "恭喜你，获得:" + description.substring(0, description.length() - 1);
    }
    return "复活成功！获得:步数+5或者时间+30"; 
  }
  
  
  public static void dispatchPurchase(int result, String productId)
  {
    // The gift flag is set and saved only for result 1 on these six products.
    if ((1 == result) && (
      (productId.equals(GameService.productCharge5a)) || 
  	  (productId.equals(GameService.productCharge5b)) || 
      (productId.equals(GameService.productCharge5c)) || 
      (productId.equals(GameService.productCharge7)) || 
      (productId.equals(GameService.productCharge1)) || 
      (productId.equals(GameService.productCharge6))))
    {
      GameState.taskIsGetGift = true;
      GameState.save("taskIsGetGift");
    }
    // For every result, the backdrop is removed and the stored callback is run, so charge must
    // have set the callback first.
    greyScreen.delGreyBg();
    pendingCallback.onResult(result, productId);
  }
  
  public static void init(OverlayController controller, StageHost host)
  {
    overlay = controller;
    greyScreen = host;
    gameStage = host.topStage;
    // The dialog and its two listeners are created only once, however many times init runs.
    if (chargeDialog == null) {
      chargeDialog = new ChargeDialog();
      PayManager.chargeDialog.buyButton.addListener(new ChargeRetryListener());
      PayManager.chargeDialog.closeButton.addListener(new ChargeCancelListener());
    }
  }
  
  // Shows the charge dialog when enabled, otherwise starts the payment directly
  public static void charge(String productId, ResultCallback payCallback)
  {
    pendingCallback = payCallback;
    if (GameService.showChargeDialog) {
      pendingProductId = productId;
      if (chargeDialog.chargeItem != null) {
        chargeDialog.chargeItem.remove();
        chargeDialog.chargeItem = null;
      }
      // Any id not matched below keeps picture 1.
      String picture = "1";
      if (productId.equals(GameService.productCharge1))
        picture = "1";
      else if (productId.equals(GameService.productRevive))
    	 picture = "2";
      else if (productId.equals(GameService.productCharge3))
    	picture = "3";
      else if (productId.equals(GameService.productCharge4))
    	picture = "4";
      else if ((productId.equals(GameService.productCharge5a)) || 
    	  (productId.equals(GameService.productCharge5b)) || 
    	  (productId.equals(GameService.productCharge5c)))
    	picture = "5";
      else if (productId.equals(GameService.productCharge6))
    	 picture = "6";
      else if (productId.equals(GameService.productCharge7)) {
          picture = "7";
      }
      chargeDialog.chargeItem = AssetLoader.createImage("myCharge/my_charge_" + picture + ".png");
      chargeDialog.chargeItem.setPosition(360.0F - chargeDialog.chargeItem.getWidth() / 2.0F, 640.0F - chargeDialog.chargeItem.getHeight() / 2.0F);
      chargeDialog.addActor(chargeDialog.chargeItem);
      // Removing and re-adding the close image puts it after the new picture, so it draws on top.
      if (chargeDialog.closeButton != null) {
        chargeDialog.closeButton.remove();
        chargeDialog.addActor(chargeDialog.closeButton);
      }
      gameStage.addActor(chargeDialog);
      if (overlay != null) OverlayController.onDialogOpen(gameStage);
    }
    else {
      // Without the dialog, the backdrop goes on and payment starts at once.
      greyScreen.setGreyBg();
      startPayment(productId);
    }
  }
   
  static void startPayment(String productId) {
    // On desktop, success is reported at once with no payment call. Elsewhere an exception from
    // pay is printed, and no result is dispatched from here.
    if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
      dispatchPurchase(1,productId);
    }else
    try
    {
      Payment.pay(productId);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
