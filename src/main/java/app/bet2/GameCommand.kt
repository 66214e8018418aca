package app.bet2

/**
 * A command posted to the game screen's parts through the games interactor (see BetCommand).
 */
interface GameCommand
