package app.twentyone.model

/**
 * The Twenty One models under the names the mappers, the repository and the game screen use.
 */
typealias CardModel = TwentyOneCardModel

typealias RoundStateModel = TwentyOneRoundStateModel
