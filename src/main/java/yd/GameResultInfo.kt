package yd

/** The end of a promo game's round, as the chests screen names it. */
typealias GameResultInfo = gameresult.GameResultInfo
