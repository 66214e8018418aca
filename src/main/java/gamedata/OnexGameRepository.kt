package gamedata

/**
 * The pick-game repository SymeMexActions drives: token-first calls createGame(token, sum,
 * accountId, bonus, count), getWin(token, action), a move (makeAction) and checkGameState(token),
 * each answering a games.pickgame.PickGameState — the calls app.di.params.SwampLandRepository makes.
 */
typealias OnexGameRepository = app.di.params.SwampLandRepository
