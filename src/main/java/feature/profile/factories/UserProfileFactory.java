/*
 * Produces UserProfileInteractor instances for injection from eight providers covering logout,
 * balance, user, profile, preferences and analytics. get resolves all eight on each call and
 * passes them to the static provide, which builds a new interactor. The factory is therefore
 * unscoped, and each request gets its own interactor.
 */
package feature.profile.factories;

import app.analytics.Analytics;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import prefs.PrefsManager;

import profile.interactor.ProfileInteractor;

import user.logout.LogoutInteractor;

public final class UserProfileFactory implements Factory<UserProfileInteractor> {
  /**
   * Each field is a Provider, not a value, so dependencies are looked up at get time.
   */
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<BalanceManager> balanceManagerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so constructing the factory creates none of the
   * eight dependencies.
   */
  public UserProfileFactory(
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceManager> balanceManagerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.balanceManagerProvider = balanceManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserProfileInteractor get() {
    // Providers are resolved in parameter order; an exception from any one stops the call before
    // later providers run and before an interactor exists.
    return provide(logoutInteractorProvider.get(), balanceInteractorProvider.get(), balanceManagerProvider.get(), userInteractorProvider.get(), profileInteractorProvider.get(), userManagerProvider.get(), prefsManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static UserProfileFactory create(
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<BalanceManager> balanceManagerProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new UserProfileFactory(logoutInteractorProvider, balanceInteractorProvider, balanceManagerProvider, userInteractorProvider, profileInteractorProvider, userManagerProvider, prefsManagerProvider, analyticsProvider);
  }

  /**
   * Builds an interactor from plain values, bypassing providers. The parameter order matches both
   * the UserProfileInteractor constructor and the call in get, so all three must change together.
   */
  public static UserProfileInteractor provide(LogoutInteractor logoutInteractor,
      BalanceInteractor balanceInteractor, BalanceManager balanceManager,
      UserInteractor userInteractor, ProfileInteractor profileInteractor,
      UserManager userManager, PrefsManager prefsManager, Analytics analytics) {
    // A fresh instance per call; no caching happens in this factory.
    return new UserProfileInteractor(
      logoutInteractor,
      balanceInteractor,
      balanceManager,
      userInteractor,
      profileInteractor,
      userManager,
      prefsManager,
      analytics
    );
  }
}
