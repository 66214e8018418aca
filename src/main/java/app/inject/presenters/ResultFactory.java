package app.inject.presenters;

import app.di.pairs.PushTokenRepository;
import app.di.pairs.SubscriptionRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import gv.a_2;
import ku.c_2;
import profile.interactor.ProfileInteractor;

/**
 * Supplies a PushTokenInteractor built from profile, user, subscription and push-token sources.
 */
public final class ResultFactory implements c_2<PushTokenInteractor> {
  private final a_2<ProfileInteractor> repositoryProvider;

  private final a_2<UserManager> userManagerProvider;

  /**
   * Supplies the SubscriptionRepository. configProvider supplies the PushTokenRepository.
   */
  private final a_2<SubscriptionRepository> analyticsProvider;

  private final a_2<PushTokenRepository> configProvider;

  public ResultFactory(a_2<ProfileInteractor> repositoryProvider,
      a_2<UserManager> userManagerProvider,
      a_2<SubscriptionRepository> analyticsProvider,
      a_2<PushTokenRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  public static ResultFactory create(a_2<ProfileInteractor> repositoryProvider,
      a_2<UserManager> userManagerProvider,
      a_2<SubscriptionRepository> analyticsProvider,
      a_2<PushTokenRepository> configProvider) {
    return new ResultFactory(repositoryProvider, userManagerProvider, analyticsProvider, configProvider);
  }

  /**
   * Argument order mirrors the PushTokenInteractor constructor: profile, user manager,
   * subscriptions, push tokens.
   */
  public static PushTokenInteractor provideResult(ProfileInteractor repository, UserManager userManager, SubscriptionRepository subscriptionsRepository, PushTokenRepository pushTokenRepository) {
    return new PushTokenInteractor(repository, userManager, subscriptionsRepository, pushTokenRepository);
  }

  @Override
  public PushTokenInteractor get() {
    // All four providers are read on each call, and nothing is cached here.
    return provideResult(repositoryProvider.get(), userManagerProvider.get(), analyticsProvider.get(), configProvider.get());
  }
}
