/*
 * Creates SupportFaqPresenter instances that need a NavigationRouter supplied at call time and
 * three dependencies taken from providers. On each call, createPresenter fetches the three
 * provider values. It passes them after the router to newInstance, which calls the presenter
 * constructor.
 */
package app.ui.support;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import app.inject.presenters.PushTokenInteractor;

import org.melvorix.slots.feature.support.chat.faq.presentation.faq.SupportFaqPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

import support.chat.ConsultantChatFacade;

public final class SupportFaqPresenterFactory {
  /**
   * Supplies the ConsultantChatFacade, which is the second presenter argument.
   */
  private final Provider<ConsultantChatFacade> apiProvider;

  private final Provider<UserInteractor> userProvider;

  /**
   * Holds a PushTokenInteractor, not a router. The router arrives only through createPresenter.
   */
  private final Provider<PushTokenInteractor> routerProvider;

  public SupportFaqPresenterFactory(Provider<ConsultantChatFacade> apiProvider,
      Provider<UserInteractor> userProvider,
      Provider<PushTokenInteractor> routerProvider) {
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.routerProvider = routerProvider;
  }

  public static SupportFaqPresenterFactory create(Provider<ConsultantChatFacade> apiProvider,
      Provider<UserInteractor> userProvider,
      Provider<PushTokenInteractor> routerProvider) {
    return new SupportFaqPresenterFactory(apiProvider, userProvider, routerProvider);
  }

  /**
   * The router comes first here, unlike in the lucky wheel factory. This order must match the
   * SupportFaqPresenter constructor.
   */
  public static SupportFaqPresenter newInstance(NavigationRouter navigationRouter,
      ConsultantChatFacade consultantChatFacade, UserInteractor userInteractor,
      PushTokenInteractor pushTokenInteractor) {
    return new SupportFaqPresenter(navigationRouter, consultantChatFacade, userInteractor, pushTokenInteractor);
  }

  public SupportFaqPresenter createPresenter(NavigationRouter navigationRouter) {
    return newInstance(navigationRouter, apiProvider.get(), userProvider.get(), routerProvider.get());
  }
}
