/*
 * Static setters that fill an existing BalanceModule's fields for the API end point repository,
 * balance interactor and payment navigator. Each one writes its field directly with no null check,
 * so the caller chooses the values and the order.
 */
package com.melvorix.balance.change_balance.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.navigation.PaymentNavigator;
import com.melvorix.onexcore.domain.ApiEndPointRepository;

public final class BalanceModule_MembersInjector {
  public static void injectApiEndPointRepository(BalanceModule instance,
      ApiEndPointRepository apiEndPointRepository) {
    instance.apiEndPoint = apiEndPointRepository;
  }

  public static void injectBalanceInteractor(BalanceModule instance,
      BalanceInteractor balanceInteractor) {
    instance.balanceInteractor = balanceInteractor;
  }
	
  public static void injectPaymentNavigator(BalanceModule instance, PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }
}
