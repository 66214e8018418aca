package app.bonuses.di;

import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.TestRepository;

import gv.a_2;

import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Holds providers for every presenter argument except the router, which callers pass to
 * createPresenter.
 */
public final class BonusesPresenterFactory {
  private final a_2<UserInteractor> userProvider;

  private final a_2<TestRepository> userSourceProvider;

  private final a_2<ErrorHandler> utilsProvider;

  public BonusesPresenterFactory(a_2<UserInteractor> userProvider,
      a_2<TestRepository> userSourceProvider,
      a_2<ErrorHandler> utilsProvider) {
    this.userProvider = userProvider;
    this.userSourceProvider = userSourceProvider;
    this.utilsProvider = utilsProvider;
  }

  public static BonusesPresenterFactory create(a_2<UserInteractor> userProvider,
      a_2<TestRepository> userSourceProvider,
      a_2<ErrorHandler> utilsProvider) {
    return new BonusesPresenterFactory(userProvider, userSourceProvider, utilsProvider);
  }

  /**
   * Static, so a presenter can be built from ready instances without any providers.
   */
  public static BonusesPresenter newBonusesPresenter(UserInteractor user, NavigationRouter router,
      TestRepository userSource, ErrorHandler utils) {
    return new BonusesPresenter(user, router, userSource, utils);
  }

  /**
   * Calls get() on all three providers on each call, in the order the presenter constructor
   * expects.
   */
  public BonusesPresenter createPresenter(NavigationRouter router) {
    return newBonusesPresenter(userProvider.get(), router, userSourceProvider.get(), utilsProvider.get());
  }
}
