/*
 * Marker value held by the coefficients flow until loading succeeds.
 */
package org.melvorix.crystal.presentation.game

object InitialCoeffsState
