/*
 * Builds PaymentPresenter instances for dependency injection from six providers: payment manager,
 * user manager, MNS manager, target stats store, app settings and router. create stores them in a
 * factory instance. get resolves every provider once per call and passes the results to
 * newInstance, which calls the constructor with the arguments in the same order. The component
 * hands this factory to a Lazy, so get runs only when the activity first asks for its presenter.
 */
package org.melvorix.slots.payment.presenters;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.common.TargetStatsDataStore;
import org.melvorix.slots.payment.managers.PaymentManager;
import org.melvorix.slots.util.mns.MnsManager;
import org.melvorix.ui_common.router.OneXRouter;

public final class PaymentPresenter_Factory implements Provider<PaymentPresenter> {
  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MnsManager> mnsManagerProvider;

  private final Provider<TargetStatsDataStore> targetStatsDataStoreProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Parameter order must match the constructor call in newInstance; the UserManager, MnsManager
   * and settings types differ, so a swap there would not compile.
   */
  public PaymentPresenter_Factory(Provider<PaymentManager> paymentManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<MnsManager> mnsManagerProvider,
      Provider<TargetStatsDataStore> targetStatsDataStoreProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<OneXRouter> routerProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mnsManagerProvider = mnsManagerProvider;
    this.targetStatsDataStoreProvider = targetStatsDataStoreProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Resolving a provider can build a whole dependency chain: for the MNS manager, each call here
    // creates a new MnsRepository and MnsManager through their factories.
    return newInstance(paymentManagerProvider.get(), userManagerProvider.get(), mnsManagerProvider.get(), targetStatsDataStoreProvider.get(), appSettingsManagerProvider.get(), routerProvider.get());
  }

  public static PaymentPresenter_Factory create(Provider<PaymentManager> paymentManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<MnsManager> mnsManagerProvider,
      Provider<TargetStatsDataStore> targetStatsDataStoreProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<OneXRouter> routerProvider) {
    return new PaymentPresenter_Factory(paymentManagerProvider, userManagerProvider, mnsManagerProvider, targetStatsDataStoreProvider, appSettingsManagerProvider, routerProvider);
  }

  /**
   * Callers that already hold the six objects can build a presenter here without providers; each
   * call returns a new one.
   */
  public static PaymentPresenter newInstance(PaymentManager paymentManager,
      UserManager userManager, MnsManager mnsManager,
      TargetStatsDataStore targetStatsDataStore, AppSettingsManager appSettingsManager,
      OneXRouter router) {
    return new PaymentPresenter(paymentManager, userManager, mnsManager, targetStatsDataStore, appSettingsManager, router);
  }
}
