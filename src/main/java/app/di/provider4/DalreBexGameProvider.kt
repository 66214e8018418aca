package app.di.provider4

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

/** The red dog game's type, handed to GamesComponent.dalreBexComponent (ServiceProvider reads it). */
class DalreBexGameProvider {
    val gameType: GameType = GameType.RED_DOG
}
