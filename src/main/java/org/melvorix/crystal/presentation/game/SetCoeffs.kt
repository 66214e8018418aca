/*
 * Flow state that carries the coefficients after a successful load.
 */
package org.melvorix.crystal.presentation.game

import crystal2.CrystalCoef

data class SetCoeffs(val combinations: CrystalCoef)
