/*
 * Turns a LotteryPresenterFactory into a DiComponent.LotteryPresenterInjector, so a
 * LotteryPresenter is made from a NavigationRouter given at call time. create returns the adapter
 * inside a Dagger InstanceFactory that yields that one object.
 */
package org.melvorix.slots.di;

import javax.inject.Provider;
import org.melvorix.slots.feature.lottery.presentation.LotteryPresenter;
import org.melvorix.slots.feature.lottery.presentation.LotteryPresenterFactory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class LotteryPresenterProvider implements DiComponent.LotteryPresenterInjector {
    /**
     * The package-private constructor sets this field once, and every request uses it.
     */
    private final LotteryPresenterFactory presenterDependency;

    LotteryPresenterProvider(LotteryPresenterFactory lotteryPresenterFactory) {
        this.presenterDependency = lotteryPresenterFactory;
    }

    public static Provider<DiComponent.LotteryPresenterInjector> create(LotteryPresenterFactory lotteryPresenterFactory) {
        return dagger.internal.InstanceFactory.create(new LotteryPresenterProvider(lotteryPresenterFactory));
    }

    @Override // org.melvorix.slots.di.DiComponent.LotteryPresenterInjector
    public LotteryPresenter createPresenter(NavigationRouter navigationRouter) {
        // No presenter is cached here.
        return this.presenterDependency.get(navigationRouter);
    }
}
