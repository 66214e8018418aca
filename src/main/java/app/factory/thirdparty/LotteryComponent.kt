/*
 * Declares one injection entry point that fills a LotteryFragment's dependencies.
 */
package app.factory.thirdparty

import com.melvorix.torsaria.features.promo.lottery.LotteryFragment

interface LotteryComponent {

    fun injectLottery(fragment: LotteryFragment)
}
