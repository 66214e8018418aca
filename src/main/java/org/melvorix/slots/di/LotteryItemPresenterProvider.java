/*
 * Adapts a LotteryItemPresenterFactory to DiComponent.LotteryItemPresenterInjector:
 * createPresenter takes a NavigationRouter and returns whatever the factory's get builds for it.
 * create exposes one adapter through a Dagger InstanceFactory.
 */
package org.melvorix.slots.di;

import javax.inject.Provider;
import org.melvorix.slots.feature.lottery.presentation.item.LotteryItemPresenter;
import org.melvorix.slots.feature.lottery.presentation.item.LotteryItemPresenterFactory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class LotteryItemPresenterProvider implements DiComponent.LotteryItemPresenterInjector {
    private final LotteryItemPresenterFactory itemDependency;

    LotteryItemPresenterProvider(LotteryItemPresenterFactory lotteryItemPresenterFactory) {
        this.itemDependency = lotteryItemPresenterFactory;
    }

    public static Provider<DiComponent.LotteryItemPresenterInjector> create(LotteryItemPresenterFactory lotteryItemPresenterFactory) {
        // Because of the InstanceFactory wrapper, all lookups share this adapter and its factory.
        return dagger.internal.InstanceFactory.create(new LotteryItemPresenterProvider(lotteryItemPresenterFactory));
    }

    @Override // org.melvorix.slots.di.DiComponent.LotteryItemPresenterInjector
    public LotteryItemPresenter createPresenter(NavigationRouter navigationRouter) {
        // Each call asks the factory again; the adapter keeps no presenter.
        return this.itemDependency.get(navigationRouter);
    }
}
