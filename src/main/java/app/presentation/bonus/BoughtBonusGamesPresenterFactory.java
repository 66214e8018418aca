/*
 * Builds BoughtBonusGamesPresenter instances by combining a router passed in by the caller with
 * five dependencies held as providers. The constructor and create only store the providers;
 * nothing is resolved until createPresenter runs. It then calls each provider's get and hands the
 * results, with the router placed first, to the static newPresenter.
 */
package app.presentation.bonus;

import com.melvorix.di.WaitDialogManager;
import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter;
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository;
import com.melvorix.torsaria.utils.ConnectionStatusProvider;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class BoughtBonusGamesPresenterFactory {
    private final Provider<ConnectionStatusProvider> connectionStatusProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<PromoTorsaRiaRepository> promoRepositoryProvider;
    /**
     * Resolved afresh on every createPresenter call, like the other four providers, so each new
     * presenter gets the game type current at its creation.
     */
    private final Provider<TorsaRiaType> gameTypeProvider;
    private final Provider<WaitDialogManager> waitDialogManagerProvider;

    public BoughtBonusGamesPresenterFactory(Provider<ConnectionStatusProvider> connectionStatusProvider, Provider<UserManager> userManagerProvider, Provider<PromoTorsaRiaRepository> promoRepositoryProvider, Provider<TorsaRiaType> gameTypeProvider, Provider<WaitDialogManager> waitDialogManagerProvider) {
        this.connectionStatusProvider = connectionStatusProvider;
        this.userManagerProvider = userManagerProvider;
        this.promoRepositoryProvider = promoRepositoryProvider;
        this.gameTypeProvider = gameTypeProvider;
        this.waitDialogManagerProvider = waitDialogManagerProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same five providers in the same order.
     */
    public static BoughtBonusGamesPresenterFactory create(Provider<ConnectionStatusProvider> connectionStatusProvider, Provider<UserManager> userManagerProvider, Provider<PromoTorsaRiaRepository> promoRepositoryProvider, Provider<TorsaRiaType> gameTypeProvider, Provider<WaitDialogManager> waitDialogManagerProvider) {
        return new BoughtBonusGamesPresenterFactory(connectionStatusProvider, userManagerProvider, promoRepositoryProvider, gameTypeProvider, waitDialogManagerProvider);
    }

    /**
     * The presenter takes router, connection status, user manager, promo repository, game type,
     * wait dialog manager.
     */
    public static BoughtBonusGamesPresenter newPresenter(OneXRouter router, ConnectionStatusProvider connectionStatusProvider, UserManager userManager, PromoTorsaRiaRepository promoRepository, TorsaRiaType gameType, WaitDialogManager waitDialogManager) {
        return new BoughtBonusGamesPresenter(router, connectionStatusProvider, userManager, promoRepository, gameType, waitDialogManager);
    }

    /**
     * Produces a new presenter per call; the providers are queried in the order connection status,
     * user manager, promo repository, game type, wait dialog manager, and an exception from any of
     * them stops creation before the presenter constructor runs.
     */
    public BoughtBonusGamesPresenter createPresenter(OneXRouter router) {
        return newPresenter(router, this.connectionStatusProvider.get(), this.userManagerProvider.get(), this.promoRepositoryProvider.get(), this.gameTypeProvider.get(), this.waitDialogManagerProvider.get());
    }
}
