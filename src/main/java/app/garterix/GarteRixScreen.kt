/*
 * Names the four screen states of the GarteRix flow.
 */
package app.garterix

enum class GarteRixScreen {
    DEFAULT, BET_SCREEN, SPIN_SCREEN, NEW_BET
}
