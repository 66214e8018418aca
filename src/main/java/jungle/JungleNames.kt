package jungle

/*
 * The jungle game's models (the screen BelvoBexFragment and its view app.gamesview.GamesView name
 * them so) are the BelvoBex models of the features package.
 */

/** An animal of the wheel and of the bonus field. */
typealias JungleAnimal = com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalType

/** A colour of the wheel (NO_COLOR when none is chosen). */
typealias JungleColor = com.melvorix.torsaria.features.belvobex.models.BelvoBexColorType

/** An animal with its coefficient, as the characteristics table lists it. */
typealias AnimalCharacteristic = com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalElement

/** A colour with its coefficient, as the characteristics table lists it. */
typealias ColorCharacteristic = com.melvorix.torsaria.features.belvobex.models.BelvoBexColorElement

/** The result of a spin: the wheel's animal and colour, the win, the new balance. */
typealias SpinResult = com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGame
