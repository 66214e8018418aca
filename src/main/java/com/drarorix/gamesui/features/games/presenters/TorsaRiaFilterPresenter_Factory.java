package com.drarorix.gamesui.features.games.presenters;

import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.melvorix.utils.Prefs;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Each get() resolves all three providers again and returns a new presenter.
 */
public final class TorsaRiaFilterPresenter_Factory implements Provider {
    private final Provider<TorsaRiaManager> gamesManagerProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<OneXRouter> routerProvider;

    public TorsaRiaFilterPresenter_Factory(Provider<TorsaRiaManager> gamesManagerProvider, Provider<Prefs> prefsProvider, Provider<OneXRouter> routerProvider) {
        this.gamesManagerProvider = gamesManagerProvider;
        this.prefsProvider = prefsProvider;
        this.routerProvider = routerProvider;
    }

    public static TorsaRiaFilterPresenter_Factory create(Provider<TorsaRiaManager> gamesManagerProvider, Provider<Prefs> prefsProvider, Provider<OneXRouter> routerProvider) {
        return new TorsaRiaFilterPresenter_Factory(gamesManagerProvider, prefsProvider, routerProvider);
    }

    /**
     * Arguments are passed by position. Reordering them here needs the same change in the
     * presenter constructor.
     */
    public static TorsaRiaFilterPresenter newInstance(TorsaRiaManager gamesManager, Prefs prefs, OneXRouter oneXRouter) {
        return new TorsaRiaFilterPresenter(gamesManager, prefs, oneXRouter);
    }

    @Override
    public TorsaRiaFilterPresenter get() {
        return newInstance(this.gamesManagerProvider.get(), this.prefsProvider.get(), this.routerProvider.get());
    }
}
