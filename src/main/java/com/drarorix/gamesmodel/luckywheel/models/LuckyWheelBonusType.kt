package com.drarorix.gamesmodel.luckywheel.models

/**
 * Тип бонусов в Колесе фортуны: 0 - ничего, 1 - двойной бонус, 2 - вернуть половину,
 * 3 - бесплатная ставка, 4 - фриспин, 666 - специальный бонус.
 * One enum with the type of the server's lucky wheel bonus (same constants and wire values).
 */
typealias LuckyWheelBonusType = org.melvorix.core.data.BonusTypeResponse
