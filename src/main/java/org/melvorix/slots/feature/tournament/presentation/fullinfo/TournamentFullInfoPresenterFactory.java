/*
 * Builds TournamentFullInfoPresenter instances from seven dependencies held as providers, plus a
 * NavigationRouter given by the caller. The static create method and the constructor only store
 * the providers. createPresenter resolves each provider with get() and forwards the values, with
 * the router, to newInstance, which calls the presenter constructor. Holding providers rather than
 * values defers building the dependencies until a presenter is actually requested.
 */
package org.melvorix.slots.feature.tournament.presentation.fullinfo;

import app.country.choice.CalsaRoInteractor;

import casino.favourites.CasinoFavouritesInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import tournaments.CurrencyPresenter;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.PromoAnalytics;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class TournamentFullInfoPresenterFactory {
    /**
     * Fields are listed in the order createPresenter reads them; the router it receives is slotted
     * between analyticsInteractor and errorHandler when the presenter is built.
     */
    private final Provider<CurrencyPresenter> tournamentInteractor;
    private final Provider<GameInfo> screenInteractor;
    private final Provider<UserManager> profileManager;

    private final Provider<CasinoFavouritesInteractor> gamesInteractor;
    private final Provider<CalsaRoInteractor> profileInteractor;
    private final Provider<PromoAnalytics> analyticsInteractor;
    private final Provider<ErrorHandler> errorHandler;

    public TournamentFullInfoPresenterFactory(Provider<CurrencyPresenter> tournamentInteractor, Provider<GameInfo> screenInteractor,
                                              Provider<UserManager> profileManager,
                                              Provider<CasinoFavouritesInteractor> gamesInteractor,
                                              Provider<CalsaRoInteractor> profileInteractor,
                                              Provider<PromoAnalytics> analyticsInteractor,
                                              Provider<ErrorHandler> errorHandler) {
        this.tournamentInteractor = tournamentInteractor;
        this.screenInteractor = screenInteractor;
        this.profileManager = profileManager;
        this.gamesInteractor = gamesInteractor;
        this.profileInteractor = profileInteractor;
        this.analyticsInteractor = analyticsInteractor;
        this.errorHandler = errorHandler;
    }

    /**
     * Has the same effect as the constructor: it only stores the providers, so nothing is resolved
     * until createPresenter runs.
     */
    public static TournamentFullInfoPresenterFactory create(Provider<CurrencyPresenter> tournamentInteractor,
                                                            Provider<GameInfo> screenInteractor,
                                                            Provider<UserManager> profileManager,
                                                            Provider<CasinoFavouritesInteractor> gamesInteractor,
                                                            Provider<CalsaRoInteractor> profileInteractor,
                                                            Provider<PromoAnalytics> analyticsInteractor,
                                                            Provider<ErrorHandler> errorHandler) {
        return new TournamentFullInfoPresenterFactory(tournamentInteractor, screenInteractor, profileManager, gamesInteractor, profileInteractor, analyticsInteractor, errorHandler);
    }

    /**
     * Lets callers build a presenter from ready values without any providers; the router must go
     * seventh, before the error handler, to match the presenter constructor.
     */
    public static TournamentFullInfoPresenter newInstance(CurrencyPresenter tournamentInteractor, GameInfo screenInteractor,
                                                          UserManager profileManager,
                                                          CasinoFavouritesInteractor gamesInteractor, CalsaRoInteractor profileInteractor,
                                                          PromoAnalytics analyticsInteractor, NavigationRouter appRouter, ErrorHandler errorHandler) {
        return new TournamentFullInfoPresenter(tournamentInteractor, screenInteractor, profileManager, gamesInteractor, profileInteractor, analyticsInteractor, appRouter, errorHandler);
    }

    /**
     * Each call resolves all seven providers again and returns a new presenter; a provider that
     * throws stops creation before the presenter constructor runs.
     */
    public TournamentFullInfoPresenter createPresenter(NavigationRouter appRouter) {
        return newInstance(tournamentInteractor.get(), screenInteractor.get(), profileManager.get(), gamesInteractor.get(),
                profileInteractor.get(), analyticsInteractor.get(), appRouter, errorHandler.get());
    }
}
