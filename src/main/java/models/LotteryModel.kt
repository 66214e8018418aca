package models

/**
 * A lottery as the lottery item screen reads it: its banner (LotteryInteractor loads the lottery
 * banners with their types).
 */
typealias LotteryModel = app.content.Banner
