package com.melvorix.torsaria.features.stepbystep.common.views

import androidx.annotation.DrawableRes

/**
 * The second-life picture the person and second-life views show: the game's personDead image
 * (muffins_second_life, resident_extinguisher in the game modules).
 */
@DrawableRes
fun StepByStepStageRes.secondLifeImageRes(): Int = personDead

/**
 * The person's first frame, the still picture that reset() puts back.
 */
@DrawableRes
fun StepByStepStageRes.residentFrameOne(): Int = personLeftNormal
