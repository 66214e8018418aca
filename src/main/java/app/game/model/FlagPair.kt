/*
 * Immutable pair of two booleans, which GameSnapshot uses for defense flags.
 */
package app.game.model

class FlagPair(val firstFlag: Boolean, val secondFlag: Boolean)
