/*
 * Stores a presenter factory in a LotteryFragment field, so the fragment can build its presenter
 * later.
 */
package org.melvorix.slots.feature.lottery.presentation;

import org.melvorix.slots.di.DiComponent;

public final class LotteryFragmentInjector {
    public static void injectFragment(LotteryFragment instance, DiComponent.LotteryPresenterInjector presenterFactory) {
        instance.lotteryPresenterFactory = presenterFactory;
    }
}
