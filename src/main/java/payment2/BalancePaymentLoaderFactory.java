package payment2;

import app.balance.BalanceInteractor;
import app.provider.ProviderHolder;
import com.melvorix.onexuser.domain.managers.UserManager;
import common.model.GameInfo;
import dagger.internal.Factory;
import javax.inject.Provider;
import profiling.ProfilingSession;
import service.RequestService;

/**
 * Builds a BalancePaymentLoader in its constructor order; the device-profiling session is the
 * threat-metrix source whose session id goes with each payment request.
 */
public final class BalancePaymentLoaderFactory implements Factory<BalancePaymentLoader> {
  private final Provider<GameInfo> appSettingsManagerProvider;

  private final Provider<ProviderHolder> commonConfigManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<ProfilingSession> threatMetrixRepositoryProvider;

  private final Provider<RequestService> paymentRepositoryProvider;

  public BalancePaymentLoaderFactory(Provider<GameInfo> appSettingsManagerProvider, Provider<ProviderHolder> commonConfigManagerProvider, Provider<UserManager> userManagerProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<ProfilingSession> threatMetrixRepositoryProvider, Provider<RequestService> paymentRepositoryProvider) {
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.commonConfigManagerProvider = commonConfigManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.threatMetrixRepositoryProvider = threatMetrixRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public BalancePaymentLoader get() {
    return newInstance(appSettingsManagerProvider.get(), commonConfigManagerProvider.get(), userManagerProvider.get(), balanceInteractorProvider.get(), threatMetrixRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static BalancePaymentLoaderFactory create(Provider<GameInfo> appSettingsManagerProvider, Provider<ProviderHolder> commonConfigManagerProvider, Provider<UserManager> userManagerProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<ProfilingSession> threatMetrixRepositoryProvider, Provider<RequestService> paymentRepositoryProvider) {
    return new BalancePaymentLoaderFactory(appSettingsManagerProvider, commonConfigManagerProvider, userManagerProvider, balanceInteractorProvider, threatMetrixRepositoryProvider, paymentRepositoryProvider);
  }

  public static BalancePaymentLoader newInstance(GameInfo appSettingsManager, ProviderHolder commonConfigManager, UserManager userManager, BalanceInteractor balanceInteractor, ProfilingSession threatMetrixRepository, RequestService paymentRepository) {
    return new BalancePaymentLoader(appSettingsManager, commonConfigManager, userManager, balanceInteractor, threatMetrixRepository, paymentRepository);
  }
}
