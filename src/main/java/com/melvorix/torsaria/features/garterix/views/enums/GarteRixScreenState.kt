/*
 * Names the four states of the screen, with no behaviour attached.
 */
package com.melvorix.torsaria.features.garterix.views.enums

enum class GarteRixScreenState {
    DEFAULT, BET_SCREEN, SPIN_SCREEN, NEW_BET
}
