package lotterymodels

/** The result of a lottery round, as the lottery screen names it. */
typealias LotteryResult = com.melvorix.torsaria.features.promo.lottery.models.PlayLotteryResult
