package app.mitavia;

import com.melvorix.torsaria.di.GamesComponent;

import com.melvorix.torsaria.features.promo.lottery.LotteryFragment;

/**
 * Members injector for {@link LotteryFragment}
 */

public final class LotteryFragmentInjector {

    /**
     * Sets the lottery component on the fragment
     *
     * @param lotteryFragment target fragment
     * @param lotteryComponent component to set
     */
    public static void injectDependency(LotteryFragment lotteryFragment, GamesComponent.LotteryComponent lotteryComponent) {
        // LotteryFragment is in another package, so lotteryComponent must stay public for this
        // direct assignment.
        lotteryFragment.lotteryComponent = lotteryComponent;
    }
}
