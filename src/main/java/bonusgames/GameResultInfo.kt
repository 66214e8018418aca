package bonusgames

/** The end of a promo game's round, as the wheel, lottery, memory and safes screens name it. */
typealias GameResultInfo = gameresult.GameResultInfo
