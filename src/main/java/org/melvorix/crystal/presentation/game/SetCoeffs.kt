package org.melvorix.crystal.presentation.game

import models.CrystalCoefs

/**
 * Holds loaded coefficients; replaces InitialCoeffsState in the view model's flow.
 */
data class SetCoeffs(val combinations: CrystalCoefs)
