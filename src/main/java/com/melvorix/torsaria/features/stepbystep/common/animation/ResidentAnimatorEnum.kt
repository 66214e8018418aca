/*
 * Tags a ResidentAnimationSet as one of three kinds: OPEN, CLOSE or PRIZE.
 */
package com.melvorix.torsaria.features.stepbystep.common.animation

enum class ResidentAnimatorEnum {
    OPEN, CLOSE, PRIZE
}
