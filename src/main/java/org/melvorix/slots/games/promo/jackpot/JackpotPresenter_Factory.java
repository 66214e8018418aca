/*
 * Produces JackpotPresenter objects from four providers: jackpot repository, user manager, main
 * config repository and router. The constructor or create only stores the providers. get() asks
 * each provider for a value in that order and passes the values to newInstance, which builds a new
 * presenter with its arguments in the same order.
 */
package org.melvorix.slots.games.promo.jackpot;

import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class JackpotPresenter_Factory implements Provider {
  private final Provider<JackpotRepository> jackpotRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Holds the providers without calling them, so nothing is resolved until get() runs.
   */
  public JackpotPresenter_Factory(Provider<JackpotRepository> jackpotRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.jackpotRepositoryProvider = jackpotRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public JackpotPresenter get() {
    // Resolves all four dependencies on every call, so two get() calls give two distinct
    // presenters. Whether those presenters share dependency objects depends on the providers
    // passed in.
    return newInstance(jackpotRepositoryProvider.get(), userManagerProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  public static JackpotPresenter_Factory create(
      Provider<JackpotRepository> jackpotRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new JackpotPresenter_Factory(jackpotRepositoryProvider, userManagerProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Direct path for callers that already hold the objects; the argument order matches the
   * JackpotPresenter constructor one to one.
   */
  public static JackpotPresenter newInstance(JackpotRepository jackpotRepository,
      UserManager userManager, MainConfigRepository mainConfigRepository, OneXRouter router) {
    return new JackpotPresenter(jackpotRepository, userManager, mainConfigRepository, router);
  }
}
