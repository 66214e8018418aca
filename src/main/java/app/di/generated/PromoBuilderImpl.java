package app.di.generated;

import javax.inject.Provider;

/**
 * The promo screen's presenter builder (AppComponent.PromoBuilder) over the promo model factory,
 * as DaggerFeatureComponent asks for it.
 */
final class PromoBuilderImpl {

  private PromoBuilderImpl() {
  }

  static Provider<AppComponent.PromoBuilder> create(app.di.promo.PromoPresenterFactory model) {
    return PromoPresenterFactory.create(model);
  }
}
