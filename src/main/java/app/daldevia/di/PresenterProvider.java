/*
 * Adapts a DaldeViaPresenterFactory to the DaldeViaComponent2.Dependencies interface: each
 * presenter(router) call asks the factory for a presenter built with that router. create wraps one
 * PresenterProvider in InstanceFactory, so every get() on the returned Provider yields that same
 * object.
 */
package app.daldevia.di;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.games_section.feature.weekly_reward.presentation.DaldeViaPresenter;

import org.melvorix.games_section.feature.weekly_reward.presentation.DaldeViaPresenterFactory;

import org.melvorix.ui_common.router.NavigationRouter;

public final class PresenterProvider implements DaldeViaComponent2.Dependencies {
  private final DaldeViaPresenterFactory presenterFactory;

  /**
   * Package-private, so code outside this package obtains instances only through create.
   */
  PresenterProvider(DaldeViaPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DaldeViaComponent2.Dependencies> create(
      DaldeViaPresenterFactory presenterFactory) {
    return InstanceFactory.create(new PresenterProvider(presenterFactory));
  }

  @Override
  public DaldeViaPresenter presenter(NavigationRouter router) {
    return presenterFactory.createPresenter(router);
  }
}
