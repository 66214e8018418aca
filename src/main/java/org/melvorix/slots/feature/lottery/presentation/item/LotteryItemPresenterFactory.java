package org.melvorix.slots.feature.lottery.presentation.item;

import app.tickets.TicketWinnersRepository;

import gv.a_2;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.banners.interactor.BannersInteractor;
import app.banners.interactor.UserTokenGateway;

/**
 * Builds a LotteryItemPresenter from four held dependencies and a NavigationRouter passed to each
 * get call.
 */
public final class LotteryItemPresenterFactory {
    private final a_2<BannersInteractor> lotteryInteractorProvider;

    private final a_2<TicketWinnersRepository> lotteryItemProvider;

    private final a_2<UserTokenGateway> lotteryItemDomainProvider;

    private final a_2<ErrorHandler> utilsProvider;

    public LotteryItemPresenterFactory(a_2<BannersInteractor> lotteryInteractorProvider , a_2<TicketWinnersRepository> lotteryItemProvider , a_2<UserTokenGateway> lotteryItemDomainProvider , a_2<ErrorHandler> utilsProvider ) { 
        this.lotteryInteractorProvider = lotteryInteractorProvider;
        this.lotteryItemProvider = lotteryItemProvider;
        this.lotteryItemDomainProvider = lotteryItemDomainProvider;
        this.utilsProvider = utilsProvider;
    }

    public static LotteryItemPresenterFactory create(a_2<BannersInteractor> lotteryInteractorProvider , a_2<TicketWinnersRepository> lotteryItemProvider , a_2<UserTokenGateway> lotteryItemDomainProvider , a_2<ErrorHandler> utilsProvider ) {  
        return new LotteryItemPresenterFactory(lotteryInteractorProvider,lotteryItemProvider,lotteryItemDomainProvider,utilsProvider);
    }

    /**
     * The router goes fourth, after lotteryItemDomain and before utils, to match the
     * LotteryItemPresenter constructor.
     */
    public static LotteryItemPresenter newLotteryItemPresenter(BannersInteractor lotteryInteractor, TicketWinnersRepository lotteryItem, UserTokenGateway lotteryItemDomain, NavigationRouter router, ErrorHandler utils) {  
        return new LotteryItemPresenter(lotteryInteractor, lotteryItem, lotteryItemDomain, router, utils);
    }

    /**
     * Every call constructs a fresh presenter, and each held value is read through get() at that
     * moment.
     */
    public LotteryItemPresenter get(NavigationRouter router) {  
        return newLotteryItemPresenter(lotteryInteractorProvider.get(), lotteryItemProvider.get(), lotteryItemDomainProvider.get(), router, utilsProvider.get());
    }
}
