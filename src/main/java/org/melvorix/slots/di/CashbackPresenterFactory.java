package org.melvorix.slots.di;

import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Implements DiComponent.CashbackGamesPresenterInjector, whose name differs from this class's.
 * Presenter building is delegated to cashback.CashbackPresenterFactory.
 */
public final class CashbackPresenterFactory implements DiComponent.CashbackGamesPresenterInjector {
    private final cashback.CashbackPresenterFactory presenterDependency;

    /**
     * Package-private; callers use create.
     */
    CashbackPresenterFactory(cashback.CashbackPresenterFactory cashbackPresenterFactory) {
        presenterDependency = cashbackPresenterFactory;
    }

    public static javax.inject.Provider<DiComponent.CashbackGamesPresenterInjector> create(cashback.CashbackPresenterFactory presenterDependency) {
        return dagger.internal.InstanceFactory.create(new CashbackPresenterFactory(presenterDependency));
    }

    @Override
    public CashbackPresenter createPresenter(NavigationRouter navigationRouter) {
        return presenterDependency.createPresenter(navigationRouter);
    }
}
