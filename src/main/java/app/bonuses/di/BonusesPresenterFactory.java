/*
 * Builds BonusesPresenter objects from three stored providers and a router that the caller passes
 * on each call. The constructor and create only keep the providers. createPresenter resolves each
 * provider at call time and hands the results to the static helper, which passes them to the
 * presenter constructor in the same order.
 */
package app.bonuses.di;

import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.TestRepository;

import javax.inject.Provider;

import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class BonusesPresenterFactory {
  private final Provider<UserInteractor> userProvider;

  private final Provider<TestRepository> userSourceProvider;

  private final Provider<ErrorHandler> utilsProvider;

  public BonusesPresenterFactory(Provider<UserInteractor> userProvider,
      Provider<TestRepository> userSourceProvider,
      Provider<ErrorHandler> utilsProvider) {
    this.userProvider = userProvider;
    this.userSourceProvider = userSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  public static BonusesPresenterFactory create(Provider<UserInteractor> userProvider,
      Provider<TestRepository> userSourceProvider,
      Provider<ErrorHandler> utilsProvider) {
    return new BonusesPresenterFactory(userProvider, userSourceProvider, utilsProvider);
  }

  public static BonusesPresenter newBonusesPresenter(UserInteractor user, NavigationRouter router,
      TestRepository userSource, ErrorHandler utils) {
    return new BonusesPresenter(user, router, userSource, utils);
  }

  /**
   * The router is the only value not held in a provider, so each caller chooses it. Each call gets
   * userProvider, userSourceProvider and utilsProvider once, in that order, and uses them as the
   * first, third and fourth presenter arguments.
   */
  public BonusesPresenter createPresenter(NavigationRouter router) {
    return newBonusesPresenter(userProvider.get(), router, userSourceProvider.get(), utilsProvider.get());
  }
}
