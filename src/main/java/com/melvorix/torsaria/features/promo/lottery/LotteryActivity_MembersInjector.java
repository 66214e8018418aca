/*
 * Assigns a LotteryPresenter to a LotteryActivity's mPresenter field; nothing is returned and
 * nothing else changes.
 */
package com.melvorix.torsaria.features.promo.lottery;

import com.melvorix.torsaria.features.promo.lottery.presenters.LotteryPresenter;

public final class LotteryActivity_MembersInjector {
    public static void injectPresenter(LotteryActivity instance, LotteryPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
