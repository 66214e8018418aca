/*
 * Stores a presenter factory in a LotteryItemFragment field, so the fragment can build its
 * presenter later.
 */
package org.melvorix.slots.feature.lottery.presentation.item;

import org.melvorix.slots.di.DiComponent;

public final class LotteryItemFragmentInjector {
    public static void injectFragment(LotteryItemFragment instance, DiComponent.LotteryItemPresenterInjector presenterFactory) {
        instance.lotteryItemPresenterFactory = presenterFactory;
    }
}
