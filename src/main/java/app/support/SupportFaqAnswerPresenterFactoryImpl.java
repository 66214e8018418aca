/*
 * Adapts a SupportFaqAnswerPresenterFactory to SupportComponent.SupportFaqAnswerComponentBuilder,
 * so a FAQ answer fragment can obtain its presenter once it supplies a NavigationRouter.
 */
package app.support;

import app.infoview.SupportFaqAnswerPresenterFactory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.slots.feature.support.chat.faq.presentation.answer.SupportFaqAnswerPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SupportFaqAnswerPresenterFactoryImpl implements SupportComponent.SupportFaqAnswerComponentBuilder {
  private final SupportFaqAnswerPresenterFactory supportFaqAnswerPresenterFactory;

  SupportFaqAnswerPresenterFactoryImpl(
      SupportFaqAnswerPresenterFactory supportFaqAnswerPresenterFactory) {
    this.supportFaqAnswerPresenterFactory = supportFaqAnswerPresenterFactory;
  }

  @Override
  public SupportFaqAnswerPresenter createPresenter(NavigationRouter router) {
    // Passes the router straight through; the wrapped factory decides how the presenter is built.
    return supportFaqAnswerPresenterFactory.createPresenter(router);
  }

  public static Provider<SupportComponent.SupportFaqAnswerComponentBuilder> create(
      SupportFaqAnswerPresenterFactory supportFaqAnswerPresenterFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned Provider yields the
    // same object.
    return InstanceFactory.create(new SupportFaqAnswerPresenterFactoryImpl(supportFaqAnswerPresenterFactory));
  }
}
