/*
 * Static setters that assign dependencies straight into a DependencyHolder's fields, one field per
 * method. They do no null checks on the value, so the holder keeps whatever reference is passed,
 * including null. A second call for the same field replaces the earlier value. A null holder fails
 * with a NullPointerException on the assignment.
 */
package app.common.deps;

import app.balance.BalanceManager;

import app.payment.router.LockedPaymentRouter;

import app.payment.router.PaymentRouter;

import com.melvorix.onexcore.domain.ApiEndPointRepository;

import org.melvorix.ui_common.utils.ImageLoader;

public final class ComponentInjector {
  public static void injectApiEndPoint(DependencyHolder instance, ApiEndPointRepository apiEndPoint) {
    instance.apiEndPoint = apiEndPoint;
  }

  public static void injectBalanceInteractor(DependencyHolder instance, BalanceManager balanceInteractor) {
    instance.balanceInteractor = balanceInteractor;
  }

  /**
   * blockPaymentNavigator takes a plain PaymentRouter, while injectPaymentNavigator below sets a
   * separate field typed LockedPaymentRouter; the two must be set independently.
   */
  public static void injectBlockPaymentNavigator(DependencyHolder instance, PaymentRouter blockPaymentNavigator) {
    instance.blockPaymentNavigator = blockPaymentNavigator;
  }

  public static void injectIconsHelper(DependencyHolder instance, ImageLoader iconsHelper) {
    instance.iconsHelper = iconsHelper;
  }

  public static void injectPaymentNavigator(DependencyHolder instance, LockedPaymentRouter paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }
}
