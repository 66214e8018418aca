/*
 * Plain holder for the two defense flags, exposed through MuffinsGameResult.defense.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.models

class DefenseDescriptionResult(
    val availability: Boolean,
    val using: Boolean
)
