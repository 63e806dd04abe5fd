/*
 * Maps product ids to their contents and writes a bought product's lasting items to the save.
 * grantGift looks up the entry by id, splits it into kind&amount pairs, and sends props to
 * saveResult and stars to saveBonus.
 */
package com.pelrirel.popstar2.pay;

import com.pelrirel.util.AssetLoader;

/**
 * The products for sale. Each id is the 1-based number of its entry in giftContents.
 */
public final class GameService
{
  public static final String productCharge1 = "1";
  public static final String productRevive = "2";
  public static final String productCharge3 = "3";
  public static final String productCharge4 = "4";
  public static final String productCharge5a = "5";
  public static final String productCharge5b = "6";
  public static final String productCharge5c = "7";
  public static final String productCharge6 = "8";
  public static final String productCharge7 = "9";
  /**
   * The limited-time gift of the load screen.
   */
  public static final String giftId = productCharge7;
  /**
   * Stars for the lottery.
   */
  public static final String chargeId = productCharge1;
  /**
   * Per product, entries kind&amount: kinds 0 to 3 are props, 4 stars, 5 steps and 6 time.
   */
  public static final String[] giftContents = {
    "4&100",
    "5&5,6&30",
    "0&3,1&3",
    "2&3,3&3",
    "4&50,0&1",
    "4&80,1&1",
    "4&120,2&1",
    "0&2,1&2,2&2,3&2,4&60",
    "0&1,1&1,2&1,3&1,4&200,5&5,6&30"
  };
  public static boolean showChargeDialog = true;

  /**
   * Adds the product's props and stars; steps and time belong to a round and are not kept.
   */
  public static void grantGift(String productId)
  {
    // For id "5" this reads index 4, "4&50,0&1": 50 stars and one prop of kind 0.
    String[] entries = giftContents[Integer.parseInt(productId) - 1].split(",");
    for (int i = 0; i < entries.length; i++) {
      String[] parts = entries[i].split("&");
      int kind = Integer.valueOf(parts[0]);
      int amount = Integer.valueOf(parts[1]);
      // For the gift id "9" this keeps one of each prop and 200 stars and passes over 5&5 and
      // 6&30.
      if (kind == 4)
        AssetLoader.saveBonus(amount);
      else if (kind < 4)
        AssetLoader.saveResult(kind, amount);
    }
  }
}
