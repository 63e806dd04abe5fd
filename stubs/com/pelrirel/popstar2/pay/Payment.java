/*
 * Billing stand-in: no store or billing service is reached from this build. Every purchase
 * answers unpaid (result 0) through PayManager.dispatchPurchase.
 */
package com.pelrirel.popstar2.pay;

import com.pelrirel.popstar2.PayManager;

public final class Payment
{
  public static void pay(String productId)
  {
    PayManager.dispatchPurchase(0, productId);
  }
}
