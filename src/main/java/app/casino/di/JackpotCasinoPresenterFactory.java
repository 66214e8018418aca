/*
 * Adapts the app.di.jackpot presenter factory to CasinoComponent's JackpotCasinoBuilder interface.
 * createPresenter gives the router to the delegate and returns its JackpotCasinoPresenter. The
 * static create builds one adapter and wraps it in a Dagger InstanceFactory, so every get on the
 * provider yields that same adapter.
 */
package app.casino.di;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.slots.feature.casino.jackpot.presentation.JackpotCasinoPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

public final class JackpotCasinoPresenterFactory implements CasinoComponent.JackpotCasinoBuilder {
  private final app.di.jackpot.JackpotCasinoPresenterFactory delegate;

  JackpotCasinoPresenterFactory(app.di.jackpot.JackpotCasinoPresenterFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public JackpotCasinoPresenter createPresenter(NavigationRouter router) {
    return delegate.createPresenter(router);
  }

  public static Provider<CasinoComponent.JackpotCasinoBuilder> create(
      app.di.jackpot.JackpotCasinoPresenterFactory delegate) {
    return InstanceFactory.create(new JackpotCasinoPresenterFactory(delegate));
  }
}
