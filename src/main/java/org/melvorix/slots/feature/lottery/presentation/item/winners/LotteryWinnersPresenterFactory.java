/*
 * Produces LotteryWinnersPresenter instances from a TicketWinnersRepository Provider and an
 * ErrorHandler Provider, adding a NavigationRouter given at request time. get resolves both
 * Providers on each call and passes them, with the router in the middle, to
 * newLotteryWinnersPresenter, the single constructor call site.
 */
package org.melvorix.slots.feature.lottery.presentation.item.winners;


import app.tickets.TicketWinnersRepository;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class LotteryWinnersPresenterFactory {
    private final Provider<TicketWinnersRepository> winnersInteractorProvider;

    private final Provider<ErrorHandler> utilsProvider;

    public LotteryWinnersPresenterFactory(Provider<TicketWinnersRepository> winnersInteractorProvider , Provider<ErrorHandler> utilsProvider ) { 
        this.winnersInteractorProvider = winnersInteractorProvider;
        this.utilsProvider = utilsProvider;
    }

    public static LotteryWinnersPresenterFactory create(Provider<TicketWinnersRepository> winnersInteractorProvider , Provider<ErrorHandler> utilsProvider ) {  
        return new LotteryWinnersPresenterFactory(winnersInteractorProvider,utilsProvider);
    }

    public static LotteryWinnersPresenter newLotteryWinnersPresenter(TicketWinnersRepository winnersInteractor, NavigationRouter router, ErrorHandler utils) {  
        return new LotteryWinnersPresenter(winnersInteractor, router, utils);
    }

    /**
     * No presenter is cached here, so each call returns a new LotteryWinnersPresenter bound to the
     * router it was given.
     */
    public LotteryWinnersPresenter get(NavigationRouter router) {  
        return newLotteryWinnersPresenter(winnersInteractorProvider.get(), router, utilsProvider.get());
    }
}
