/*
 * Two independent static setters fill a LotteryWinnersFragment's dateFormatter and
 * presenter-factory fields. Neither checks the other, so the caller must run both before the
 * fragment reads those fields.
 */
package org.melvorix.slots.feature.lottery.presentation.item.winners;

import com.melvorix.onexcore.utils.DateFormatter;

import org.melvorix.slots.di.DiComponent;

public final class LotteryWinnersFragmentInjector {
    /**
     * Despite its name, this sets only the dateFormatter field.
     */
    public static void injectUtils(LotteryWinnersFragment instance, DateFormatter dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }

    public static void injectFragment(LotteryWinnersFragment instance, DiComponent.LotteryWinnersPresenterInjector lotteryWinnersPresenterFactory) {
        instance.lotteryWinnersPresenterFactory = lotteryWinnersPresenterFactory;
    }
}
