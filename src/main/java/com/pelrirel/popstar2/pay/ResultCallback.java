/*
 * Interface a payment flow calls back with its result code and product id.
 */
package com.pelrirel.popstar2.pay;

/**
 * Gets the purchase result: 1 paid, 0 not paid.
 */
public interface ResultCallback
{
  void onResult(int code, String productId);
}
