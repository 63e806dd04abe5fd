/*
 * Callback with a parameterless call(), apart from onCallback; ShopCloseCallback implements it.
 */
package com.pelrirel.popstar2.listener;

public interface Callback
{
  void call();
}
