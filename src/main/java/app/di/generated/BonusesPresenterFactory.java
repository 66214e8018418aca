/*
 * Adapts a bonuses presenter model to AppComponent.BonusesBuilder, so the component can build a
 * bonuses presenter for each router it receives. create wraps one adapter in a Dagger
 * InstanceFactory, and every get() on that provider returns that same adapter.
 */
package app.di.generated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards each createPresenter(router) to the bonuses model's createPresenter and keeps no other state.
 */
public final class BonusesPresenterFactory implements AppComponent.BonusesBuilder {
  /**
   * Fully qualified because it shares the simple name BonusesPresenterFactory with this class.
   */
  private final app.bonuses.di.BonusesPresenterFactory model;

  BonusesPresenterFactory(app.bonuses.di.BonusesPresenterFactory model) {
    this.model = model;
  }

  public static Provider<AppComponent.BonusesBuilder> create(
      app.bonuses.di.BonusesPresenterFactory model) {
    return InstanceFactory.create(new BonusesPresenterFactory(model));
  }

  @Override
  public BonusesPresenter createPresenter(NavigationRouter router) {
    return model.createPresenter(router);
  }
}
