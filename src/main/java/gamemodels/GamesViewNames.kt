package gamemodels

/*
 * The models app.gamesview.GamesView names, as its screen (BelvoBexFragment) overrides its methods:
 * the chosen animal, the animals' characteristics and the chosen colour of the jungle game.
 */

typealias BetInfo = jungle.JungleAnimal

typealias PlayedGame = jungle.AnimalCharacteristic

typealias GameResult = jungle.JungleColor
