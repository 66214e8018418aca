/*
 * Assigns the supplied BalancePresenterInjector straight into the promo games fragment's
 * balancePresenterFactory field, replacing any earlier value.
 */
package app.promo.games;

public final class PromoGamesInjector {
    public static void injectComponent(
            org.melvorix.slots.feature.promoGames.presentation.promo.PromoGamesFragment instance,
            org.melvorix.slots.di.DiComponent.BalancePresenterInjector presenterFactory) {
        instance.balancePresenterFactory = presenterFactory;
    }
}
