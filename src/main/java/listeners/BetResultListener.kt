package listeners

/**
 * A screen that takes the shop's purchase (DalvoToDialog hands it the bought rotation and the count
 * bought): the promo game screens, through their bought-games panel (BoughtBonusGamesListener).
 */
typealias BetResultListener = xd.BoughtBonusGamesListener
