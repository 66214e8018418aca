package org.melvorix.twentyone.presentation.game

/**
 * The Twenty One game screen (the fragment the holder shows) under the name TwentyOneComponent
 * binds it by.
 */
typealias TwentyOneGameScreen = TwentyOneGameFragment
