/*
 * Builds SupportFaqAnswerPresenter instances from a ConsultantChatFacade taken from an injected
 * provider and a NavigationRouter given on each call; createPresenter reads the provider and
 * delegates to newInstance, which calls the presenter constructor.
 */
package app.infoview;

import support.chat.ConsultantChatFacade;

import org.melvorix.slots.feature.support.chat.faq.presentation.answer.SupportFaqAnswerPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

import javax.inject.Provider;

public final class SupportFaqAnswerPresenterFactory {
  private final Provider<ConsultantChatFacade> faqRepositoryProvider;

  public SupportFaqAnswerPresenterFactory(Provider<ConsultantChatFacade> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  public static SupportFaqAnswerPresenterFactory create(
      Provider<ConsultantChatFacade> faqRepositoryProvider) {
    return new SupportFaqAnswerPresenterFactory(faqRepositoryProvider);
  }

  public static SupportFaqAnswerPresenter newInstance(ConsultantChatFacade faqRepository,
      NavigationRouter router) {
    return new SupportFaqAnswerPresenter(faqRepository, router);
  }

  /**
   * Reads the provider once per presenter, so whether presenters share a facade depends on that
   * provider's scope.
   */
  public SupportFaqAnswerPresenter createPresenter(NavigationRouter router) {
    return newInstance(faqRepositoryProvider.get(), router);
  }
}
