/*
 * Builds PromocodeCheckPresenter instances for the dependency graph. The factory keeps three
 * providers, and each get call pulls one value from each and passes them to newPresenter. The
 * static create and newPresenter methods let callers either wrap providers or build a presenter
 * directly from ready values.
 */
package app.evbetix.view;

import javax.inject.Provider;
import org.melvorix.slots.feature.accountGames.promocode.presentation.check.PromocodeCheckPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import promocode.interactor.PromoCodeInteractor;

public final class PromocodeCheckPresenterFactory implements dagger.internal.Factory<PromocodeCheckPresenter> {
  private final Provider<PromoCodeInteractor> promoInteractor;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<ErrorHandler> errorHandler;

  public PromocodeCheckPresenterFactory(Provider<PromoCodeInteractor> promoInteractor,
      Provider<NavigationRouter> routerProvider, Provider<ErrorHandler> errorHandler) {
    this.promoInteractor = promoInteractor;
    this.routerProvider = routerProvider;
    this.errorHandler = errorHandler;
  }

  public static PromocodeCheckPresenterFactory create(
      Provider<PromoCodeInteractor> promoInteractor,
      Provider<NavigationRouter> routerProvider,
      Provider<ErrorHandler> errorHandler) {
    return new PromocodeCheckPresenterFactory(promoInteractor, routerProvider, errorHandler);
  }

  public static PromocodeCheckPresenter newPresenter(PromoCodeInteractor promoInteractor,
      NavigationRouter router, ErrorHandler errorHandler) {
    return new PromocodeCheckPresenter(promoInteractor, router, errorHandler);
  }

  @Override
  public PromocodeCheckPresenter get() {
    // The providers are read on every get call, not when the factory is built, so each call yields
    // a new presenter whose arguments are whatever the providers return at that moment.
    return newPresenter(promoInteractor.get(), routerProvider.get(), errorHandler.get());
  }
}
