package com.melvorix.torsaria.features.belvobex.models

/*
 * The jungle game's models under the names its activity (BelvoBexActivity) gives them.
 */

typealias Animal = BelvoBexAnimalType

typealias AnimalCharacteristic = BelvoBexAnimalElement

typealias Color = BelvoBexColorType

/** A spin: the wheel's animal and colour, the state, the new balance. */
typealias SpinResult = BelvoBexCreateGame
