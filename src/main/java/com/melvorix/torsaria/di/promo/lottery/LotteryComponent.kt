package com.melvorix.torsaria.di.promo.lottery

import com.melvorix.torsaria.features.promo.lottery.LotteryActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [LotteryModule::class])
interface LotteryComponent {

    fun inject(lotteryActivity: LotteryActivity)
}
