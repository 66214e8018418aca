/*
 * Builds a PushTokenInteractor from a ProfileInteractor, a UserManager, a SubscriptionRepository
 * and a PushTokenRepository. The constructor and the static create only store the four providers.
 * get() asks each provider for a value and passes the values, in that order, to the static
 * provideResult, which constructs a new interactor on every call.
 */
package app.inject.presenters;

import app.di.pairs.PushTokenRepository;
import app.di.pairs.SubscriptionRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import profile.interactor.ProfileInteractor;

public final class ResultFactory implements Factory<PushTokenInteractor> {
  private final Provider<ProfileInteractor> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the SubscriptionRepository that provideResult takes third, as
   * subscriptionsRepository.
   */
  private final Provider<SubscriptionRepository> analyticsProvider;

  /**
   * Supplies the PushTokenRepository that provideResult takes last.
   */
  private final Provider<PushTokenRepository> configProvider;

  public ResultFactory(Provider<ProfileInteractor> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionRepository> analyticsProvider,
      Provider<PushTokenRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  public static ResultFactory create(Provider<ProfileInteractor> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionRepository> analyticsProvider,
      Provider<PushTokenRepository> configProvider) {
    return new ResultFactory(repositoryProvider, userManagerProvider, analyticsProvider, configProvider);
  }

  public static PushTokenInteractor provideResult(ProfileInteractor repository, UserManager userManager, SubscriptionRepository subscriptionsRepository, PushTokenRepository pushTokenRepository) {
    return new PushTokenInteractor(repository, userManager, subscriptionsRepository, pushTokenRepository);
  }

  @Override
  public PushTokenInteractor get() {
    // All four providers are queried on each call, in field order, so nothing resolved here
    // outlives a single get().
    return provideResult(repositoryProvider.get(), userManagerProvider.get(), analyticsProvider.get(), configProvider.get());
  }
}
