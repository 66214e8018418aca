package org.melvorix.slots.feature.tournament.presentation.fullinfo;

import app.country.choice.CalsaRoInteractor;

import casino.favourites.CasinoFavouritesInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import tournaments.CurrencyPresenter;

import provider.DaggerProvider;

import org.melvorix.slots.feature.analytics.domain.PromoAnalytics;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Holds seven providers, one per presenter dependency. The router is the one exception and is
 * passed in per call. Field names do not follow the held types (screenInteractor holds GameInfo),
 * so wire by type, not by name.
 */
public final class TournamentFullInfoPresenterFactory {
    private final DaggerProvider<CurrencyPresenter> tournamentInteractor;
    private final DaggerProvider<GameInfo> screenInteractor;
    private final DaggerProvider<UserManager> profileManager;

    private final DaggerProvider<CasinoFavouritesInteractor> gamesInteractor;
    private final DaggerProvider<CalsaRoInteractor> profileInteractor;
    private final DaggerProvider<PromoAnalytics> analyticsInteractor;
    private final DaggerProvider<ErrorHandler> errorHandler;

    public TournamentFullInfoPresenterFactory(DaggerProvider<CurrencyPresenter> tournamentInteractor, DaggerProvider<GameInfo> screenInteractor,
                                              DaggerProvider<UserManager> profileManager,
                                              DaggerProvider<CasinoFavouritesInteractor> gamesInteractor,
                                              DaggerProvider<CalsaRoInteractor> profileInteractor,
                                              DaggerProvider<PromoAnalytics> analyticsInteractor,
                                              DaggerProvider<ErrorHandler> errorHandler) {
        this.tournamentInteractor = tournamentInteractor;
        this.screenInteractor = screenInteractor;
        this.profileManager = profileManager;
        this.gamesInteractor = gamesInteractor;
        this.profileInteractor = profileInteractor;
        this.analyticsInteractor = analyticsInteractor;
        this.errorHandler = errorHandler;
    }

    public static TournamentFullInfoPresenterFactory create(DaggerProvider<CurrencyPresenter> tournamentInteractor,
                                                            DaggerProvider<GameInfo> screenInteractor,
                                                            DaggerProvider<UserManager> profileManager,
                                                            DaggerProvider<CasinoFavouritesInteractor> gamesInteractor,
                                                            DaggerProvider<CalsaRoInteractor> profileInteractor,
                                                            DaggerProvider<PromoAnalytics> analyticsInteractor,
                                                            DaggerProvider<ErrorHandler> errorHandler) {
        return new TournamentFullInfoPresenterFactory(tournamentInteractor, screenInteractor, profileManager, gamesInteractor, profileInteractor, analyticsInteractor, errorHandler);
    }

    /**
     * The argument order must follow the TournamentFullInfoPresenter constructor, with appRouter
     * seventh, just before errorHandler. The static form lets a caller with ready instances skip
     * the providers.
     */
    public static TournamentFullInfoPresenter newInstance(CurrencyPresenter tournamentInteractor, GameInfo screenInteractor,
                                                          UserManager profileManager,
                                                          CasinoFavouritesInteractor gamesInteractor, CalsaRoInteractor profileInteractor,
                                                          PromoAnalytics analyticsInteractor, NavigationRouter appRouter, ErrorHandler errorHandler) {
        return new TournamentFullInfoPresenter(tournamentInteractor, screenInteractor, profileManager, gamesInteractor, profileInteractor, analyticsInteractor, appRouter, errorHandler);
    }

    /**
     * The router is supplied by the caller, not by a provider. Every call resolves all seven
     * providers again via get(), and their scoping decides whether instances are shared between
     * presenters.
     */
    public TournamentFullInfoPresenter createPresenter(NavigationRouter appRouter) {
        return newInstance(tournamentInteractor.get(), screenInteractor.get(), profileManager.get(), gamesInteractor.get(),
                profileInteractor.get(), analyticsInteractor.get(), appRouter, errorHandler.get());
    }
}
