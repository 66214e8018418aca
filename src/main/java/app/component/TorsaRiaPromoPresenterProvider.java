package app.component;

import app.promo.factory.TorsaRiaPromoPresenterFactory;
import com.drarorix.gamesui.features.promo.presenter.TorsaRiaPromoPresenter;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts TorsaRiaPromoPresenterFactory to PromoMembersInjector. The field is named module
 * although it holds that factory.
 */
public final class TorsaRiaPromoPresenterProvider implements GamesUiComponent.PromoMembersInjector {
  private final TorsaRiaPromoPresenterFactory module;

  TorsaRiaPromoPresenterProvider(TorsaRiaPromoPresenterFactory module) {
    this.module = module;
  }

  /**
   * The router is passed per create call. The constructor is package-private, so this
   * method is the entry point.
   */
  public static Provider<GamesUiComponent.PromoMembersInjector> provide(
      TorsaRiaPromoPresenterFactory module) {
    return InstanceFactory.create(new TorsaRiaPromoPresenterProvider(module));
  }

  @Override
  public TorsaRiaPromoPresenter create(NavigationRouter router) {
    return module.createPresenter(router);
  }
}
