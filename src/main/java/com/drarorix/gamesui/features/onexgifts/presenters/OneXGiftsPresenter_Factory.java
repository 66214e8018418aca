/*
 * Produces OneXGiftsPresenter objects from six providers: the feature games manager, the Santa
 * repository, the games manager, the user manager, the wait dialog manager and the router. The
 * constructor or create stores the providers. Each get() draws one value from every provider, in
 * that order, and then calls newInstance, so every call yields a new presenter.
 */
package com.drarorix.gamesui.features.onexgifts.presenters;

import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.torsaria.features.santa.repositories.SantaRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class OneXGiftsPresenter_Factory implements Provider {
    private final Provider<TorsaRiaManager> gamesManagerProvider;
    private final Provider<FeatureGamesManager> featureGamesManagerProvider;
    private final Provider<WaitDialogManager> waitDialogManagerProvider;
    private final Provider<OneXRouter> routerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<SantaRepository> santaRepositoryProvider;

    /**
     * The fields list the providers in a different order, but create, newInstance and the
     * presenter constructor all share this parameter order.
     */
    public OneXGiftsPresenter_Factory(Provider<FeatureGamesManager> featureGamesManagerProvider, Provider<SantaRepository> santaRepositoryProvider, Provider<TorsaRiaManager> gamesManagerProvider, Provider<UserManager> userManagerProvider, Provider<WaitDialogManager> waitDialogManagerProvider, Provider<OneXRouter> routerProvider) {
        this.featureGamesManagerProvider = featureGamesManagerProvider;
        this.santaRepositoryProvider = santaRepositoryProvider;
        this.gamesManagerProvider = gamesManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.waitDialogManagerProvider = waitDialogManagerProvider;
        this.routerProvider = routerProvider;
    }

    public static OneXGiftsPresenter_Factory create(Provider<FeatureGamesManager> featureGamesManagerProvider, Provider<SantaRepository> santaRepositoryProvider, Provider<TorsaRiaManager> gamesManagerProvider, Provider<UserManager> userManagerProvider, Provider<WaitDialogManager> waitDialogManagerProvider, Provider<OneXRouter> routerProvider) {
        return new OneXGiftsPresenter_Factory(featureGamesManagerProvider, santaRepositoryProvider, gamesManagerProvider, userManagerProvider, waitDialogManagerProvider, routerProvider);
    }

    /**
     * Builds the presenter without going through the providers, for callers that already hold the
     * six dependencies.
     */
    public static OneXGiftsPresenter newInstance(FeatureGamesManager featureGamesManager, SantaRepository santaRepository, TorsaRiaManager gamesManager, UserManager userManager, WaitDialogManager waitDialogManager, OneXRouter oneXRouter) {
        return new OneXGiftsPresenter(featureGamesManager, santaRepository, gamesManager, userManager, waitDialogManager, oneXRouter);
    }

    @Override
    public OneXGiftsPresenter get() {
        // Arguments evaluate left to right, so featureGamesManagerProvider is queried first and
        // routerProvider last.
        return newInstance(this.featureGamesManagerProvider.get(), this.santaRepositoryProvider.get(), this.gamesManagerProvider.get(), this.userManagerProvider.get(), this.waitDialogManagerProvider.get(), this.routerProvider.get());
    }
}
