/*
 * Builds TorsaRiaAllGamesWithFavoritesPresenter objects from seven providers. The constructor or
 * create stores one provider per dependency, and each get() pulls one value from every provider
 * and passes them to newInstance, which calls the presenter constructor. Nothing is kept between
 * calls, so each get() yields a new presenter; whether the dependencies themselves are shared
 * depends on the providers passed in.
 */
package com.drarorix.gamesui.features.games.presenters;

import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.utils.Prefs;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * The class implements the raw Provider type, but get() narrows its return type to the presenter,
 * so callers holding this class get a typed result without a cast.
 */
public final class TorsaRiaAllGamesWithFavoritesPresenter_Factory implements Provider {
    private final Provider<FeatureGamesManager> featureGamesManagerProvider;
    private final Provider<TorsaRiaManager> gamesManagerProvider;
    private final Provider<TorsaRiaFavoritesManager> managerProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<OneXRouter> routerProvider;
    private final Provider<WaitDialogManager> waitDialogManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Parameters follow the presenter's constructor order, not the order the fields are declared
     * in, and callers must pass them positionally. A null provider is stored as is and fails with
     * a NullPointerException once get() calls it.
     */
    public TorsaRiaAllGamesWithFavoritesPresenter_Factory(Provider<TorsaRiaManager> gamesManagerProvider, Provider<TorsaRiaFavoritesManager> managerProvider, Provider<Prefs> prefsProvider, Provider<UserManager> userManagerProvider, Provider<FeatureGamesManager> featureGamesManagerProvider, Provider<WaitDialogManager> waitDialogManagerProvider, Provider<OneXRouter> routerProvider) {
        this.gamesManagerProvider = gamesManagerProvider;
        this.managerProvider = managerProvider;
        this.prefsProvider = prefsProvider;
        this.userManagerProvider = userManagerProvider;
        this.featureGamesManagerProvider = featureGamesManagerProvider;
        this.waitDialogManagerProvider = waitDialogManagerProvider;
        this.routerProvider = routerProvider;
    }

    public static TorsaRiaAllGamesWithFavoritesPresenter_Factory create(Provider<TorsaRiaManager> gamesManagerProvider, Provider<TorsaRiaFavoritesManager> managerProvider, Provider<Prefs> prefsProvider, Provider<UserManager> userManagerProvider, Provider<FeatureGamesManager> featureGamesManagerProvider, Provider<WaitDialogManager> waitDialogManagerProvider, Provider<OneXRouter> routerProvider) {
        return new TorsaRiaAllGamesWithFavoritesPresenter_Factory(gamesManagerProvider, managerProvider, prefsProvider, userManagerProvider, featureGamesManagerProvider, waitDialogManagerProvider, routerProvider);
    }

    /**
     * Takes ready values instead of providers. The value from managerProvider is passed on as
     * favoritesManager.
     */
    public static TorsaRiaAllGamesWithFavoritesPresenter newInstance(TorsaRiaManager gamesManager, TorsaRiaFavoritesManager favoritesManager, Prefs prefs, UserManager userManager, FeatureGamesManager featureGamesManager, WaitDialogManager waitDialogManager, OneXRouter oneXRouter) {
        return new TorsaRiaAllGamesWithFavoritesPresenter(gamesManager, favoritesManager, prefs, userManager, featureGamesManager, waitDialogManager, oneXRouter);
    }

    @Override
    public TorsaRiaAllGamesWithFavoritesPresenter get() {
        // Java evaluates arguments left to right, so the providers are queried in the presenter's
        // parameter order, from the games manager through to the router.
        return newInstance(this.gamesManagerProvider.get(), this.managerProvider.get(), this.prefsProvider.get(), this.userManagerProvider.get(), this.featureGamesManagerProvider.get(), this.waitDialogManagerProvider.get(), this.routerProvider.get());
    }
}
