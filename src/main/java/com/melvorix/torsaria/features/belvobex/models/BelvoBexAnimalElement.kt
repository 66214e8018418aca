/*
 * Pairs an animal type with a coefficient, defaulting to NO_ANIMAL and zero.
 */
package com.melvorix.torsaria.features.belvobex.models

data class BelvoBexAnimalElement(
    val type: BelvoBexAnimalType = BelvoBexAnimalType.NO_ANIMAL,
    val coef: Float = 0f
)
