/*
 * Two states of the cases game, not active and active.
 */
package com.melvorix.torsaria.features.cases.models

enum class CasesGameState {
    NOACTIVE, ACTIVE
}
