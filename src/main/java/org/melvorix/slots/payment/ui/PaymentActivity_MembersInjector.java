/*
 * Stores a Lazy PaymentPresenter in the activity's presenterLazy field, so the presenter is built
 * only when the activity first reads it.
 */
package org.melvorix.slots.payment.ui;

import dagger.Lazy;

import org.melvorix.slots.payment.presenters.PaymentPresenter;

public final class PaymentActivity_MembersInjector {
  public static void injectPresenter(PaymentActivity instance,
      Lazy<PaymentPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
