package models

/** The bingo card as the older slots bingo screen (BingoFragment) names it. */
typealias BingoCard = com.drarorix.gamesmodel.bingo.models.BingoCardGameName
