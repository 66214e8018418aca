/*
 * Builds PaymentManager instances for dependency injection from an AppSettingsManager provider and
 * an ITMXRepository provider. create stores the two providers, get resolves both and forwards them
 * to newInstance, and newInstance calls the constructor.
 */
package org.melvorix.slots.payment.managers;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.utils.ITMXRepository;

import javax.inject.Provider;

public final class PaymentManager_Factory implements Provider<PaymentManager> {
  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<ITMXRepository> itmxRepositoryProvider;

  public PaymentManager_Factory(Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<ITMXRepository> itmxRepositoryProvider) {
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.itmxRepositoryProvider = itmxRepositoryProvider;
  }

  @Override
  public PaymentManager get() {
    // Settings are resolved first, then the repository, and a new PaymentManager is returned on
    // each call.
    return newInstance(appSettingsManagerProvider.get(), itmxRepositoryProvider.get());
  }

  public static PaymentManager_Factory create(Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<ITMXRepository> itmxRepositoryProvider) {
    return new PaymentManager_Factory(appSettingsManagerProvider, itmxRepositoryProvider);
  }

  public static PaymentManager newInstance(AppSettingsManager appSettingsManager,
      ITMXRepository itmxRepository) {
    return new PaymentManager(appSettingsManager, itmxRepository);
  }
}
