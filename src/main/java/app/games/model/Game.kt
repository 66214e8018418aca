package app.games.model

import com.drarorix.gamesmodel.common.models.GpResult

/**
 * The catalogue game as dailyquest.DailyQuestsUseCase names it: its callers (the daily quest
 * presenter, through TorsaRiaFilterInteractor.getGames) pass the catalogue's GpResult list.
 */
typealias Game = GpResult

/** The game's id, as GpResult gives it (its type's game id). */
val GpResult.gameId: Int
    get() = id()

/**
 * GpResult carries no finished flag; the only state it gives is whether the game can still be
 * opened, so a game that can no longer be opened counts as finished. (Read only by the use case's
 * private isGameFinished, which nothing calls.)
 */
val GpResult.isFinished: Boolean
    get() = !isAvailable()
