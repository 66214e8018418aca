/*
 * Mapped board entry with a non-null shared object state and a bonus flag the response lacks.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.models

import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameObjectState

class GameDescriptionResult(
    val objId: StepByStepGameObjectState,
    val position: Int,
    val sum: Float,
    val bonus: Boolean
)
