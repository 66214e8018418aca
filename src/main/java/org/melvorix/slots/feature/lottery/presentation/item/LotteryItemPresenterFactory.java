/*
 * Creates LotteryItemPresenter instances by joining four Provider-backed dependencies with a
 * NavigationRouter supplied when the presenter is requested. Construction only keeps the
 * Providers. get resolves each one on every call and passes the values, with the router placed
 * between the UserTokenGateway and the ErrorHandler, to newLotteryItemPresenter, which is the only
 * caller of the presenter constructor shown here.
 */
package org.melvorix.slots.feature.lottery.presentation.item;


import app.tickets.TicketWinnersRepository;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.banners.interactor.BannersInteractor;
import app.banners.interactor.UserTokenGateway;

public final class LotteryItemPresenterFactory {
    private final Provider<BannersInteractor> lotteryInteractorProvider;

    /**
     * lotteryItemProvider yields a TicketWinnersRepository and lotteryItemDomainProvider a
     * UserTokenGateway, whatever the names suggest.
     */
    private final Provider<TicketWinnersRepository> lotteryItemProvider;

    private final Provider<UserTokenGateway> lotteryItemDomainProvider;

    private final Provider<ErrorHandler> utilsProvider;

    public LotteryItemPresenterFactory(Provider<BannersInteractor> lotteryInteractorProvider , Provider<TicketWinnersRepository> lotteryItemProvider , Provider<UserTokenGateway> lotteryItemDomainProvider , Provider<ErrorHandler> utilsProvider ) { 
        this.lotteryInteractorProvider = lotteryInteractorProvider;
        this.lotteryItemProvider = lotteryItemProvider;
        this.lotteryItemDomainProvider = lotteryItemDomainProvider;
        this.utilsProvider = utilsProvider;
    }

    public static LotteryItemPresenterFactory create(Provider<BannersInteractor> lotteryInteractorProvider , Provider<TicketWinnersRepository> lotteryItemProvider , Provider<UserTokenGateway> lotteryItemDomainProvider , Provider<ErrorHandler> utilsProvider ) {  
        return new LotteryItemPresenterFactory(lotteryInteractorProvider,lotteryItemProvider,lotteryItemDomainProvider,utilsProvider);
    }

    public static LotteryItemPresenter newLotteryItemPresenter(BannersInteractor lotteryInteractor, TicketWinnersRepository lotteryItem, UserTokenGateway lotteryItemDomain, NavigationRouter router, ErrorHandler utils) {  
        return new LotteryItemPresenter(lotteryInteractor, lotteryItem, lotteryItemDomain, router, utils);
    }

    /**
     * Calls each Provider afresh on every request, while the router comes from the caller. A
     * presenter built for one screen therefore never keeps a router left over from an earlier
     * call.
     */
    public LotteryItemPresenter get(NavigationRouter router) {  
        return newLotteryItemPresenter(lotteryInteractorProvider.get(), lotteryItemProvider.get(), lotteryItemDomainProvider.get(), router, utilsProvider.get());
    }
}
