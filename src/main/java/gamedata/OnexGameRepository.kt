package gamedata

/**
 * The pick-game repository SymeMexActions drives: token-first calls createGame(token, sum,
 * accountId, bonus, count), getWin(token, action), a move (makeAction) and checkGameState(token),
 * each answering a games.pickgame.PickGameState. The cell-game modules (Eastern Night, Witch,
 * Minesweeper, Apple Fortune, ZalmeTia) hand it in as app.ixtetra.IxteTraRepository.
 */
typealias OnexGameRepository = app.ixtetra.IxteTraRepository
