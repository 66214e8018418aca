package lotteryviews

/** The lottery screen's Moxy view, as the screen names it (the first-commit LotteryView$$State drives it). */
typealias LotteryGameView = com.melvorix.torsaria.features.promo.lottery.LotteryView
