package org.melvorix.core.data

/**
 * The bonus a game screen opens with, under the name the slot screens give it (the screens hand
 * them a LuckyWheelBonus).
 */
typealias GameBonus = LuckyWheelBonus
