/*
 * Names the three stages of a step game; FINISHED is the last.
 */
package com.melvorix.torsaria.features.stepbystep.common.models

enum class StepByStepGameState {
    FIRST_STAGE, SECOND_STAGE, FINISHED
}
