/*
 * Adapts a promo presenter model to AppComponent.PromoBuilder, so a PromoPresenter can be built
 * for any router. The model is the only state. create wraps one adapter in a Dagger
 * InstanceFactory, which returns that adapter from every get().
 */
package app.di.generated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.slots.feature.stockGames.promo.presentation.PromoPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

public final class PromoPresenterFactory implements AppComponent.PromoBuilder {
  /**
   * Fully qualified because both classes are named PromoPresenterFactory.
   */
  private final app.di.promo.PromoPresenterFactory model;

  PromoPresenterFactory(app.di.promo.PromoPresenterFactory model) {
    this.model = model;
  }

  public static Provider<AppComponent.PromoBuilder> create(
      app.di.promo.PromoPresenterFactory model) {
    return InstanceFactory.create(new PromoPresenterFactory(model));
  }

  @Override
  public PromoPresenter createPresenter(NavigationRouter router) {
    // Each call returns whatever the model builds.
    return model.createPresenter(router);
  }
}
