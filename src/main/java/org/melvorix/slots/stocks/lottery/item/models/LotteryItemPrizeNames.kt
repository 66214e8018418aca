package org.melvorix.slots.stocks.lottery.item.models

/**
 * A banner row under the names the lottery item presenter passes: the picture, and the two
 * texts the banner holder shows (title, then description).
 */
fun LotteryItemPrize(
    image: String?,
    legacy: String?,
    lottery: String?,
    type: LotteryItemPrize.Type
): LotteryItemPrize = LotteryItemPrize(legacy.orEmpty(), lottery.orEmpty(), image.orEmpty(), type)
