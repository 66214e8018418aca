package app.di.generated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.slots.feature.accountGames.promocode.presentation.PromocodesPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards each createPresenter(router) to the promocodes model's createPresenter and keeps no other state.
 */
public final class PromocodesPresenterFactory implements AppComponent.PromocodesBuilder {
  private final org.melvorix.slots.feature.accountGames.promocode.presentation.PromocodesPresenterFactory model;

  PromocodesPresenterFactory(org.melvorix.slots.feature.accountGames.promocode.presentation.PromocodesPresenterFactory model) {
    this.model = model;
  }

  /**
   * A new builder is built on each call and handed to InstanceFactory.create. Outside code comes through here
   * because the constructor is package-private.
   */
  public static Provider<AppComponent.PromocodesBuilder> create(
      org.melvorix.slots.feature.accountGames.promocode.presentation.PromocodesPresenterFactory model) {
    return InstanceFactory.create(new PromocodesPresenterFactory(model));
  }

  @Override
  public PromocodesPresenter createPresenter(NavigationRouter router) {
    return model.get(router);
  }
}
