package com.melvorix.torsaria.features.stepbystep.common.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The pictures and titles of one step-by-step game: the person, the closed and opened cells of the
 * first stage (a picture per step, and another per step after the second life), the doors of the
 * second stage and the stage titles. A value left at 0 shows no picture.
 */
data class StepByStepStageRes(
    @DrawableRes val personLeftNormal: Int = 0,
    @DrawableRes val personRightNormal: Int = 0,
    @DrawableRes val personDead: Int = 0,
    @DrawableRes val winImg: Int = 0,
    @DrawableRes val lossImg: Int = 0,
    @DrawableRes val emptySafeImg: Int = 0,
    @DrawableRes val safeImg: Int = 0,
    @DrawableRes val doorHalfImg: Int = 0,
    @DrawableRes val stepImg1: Int = 0,
    @DrawableRes val stepImg2: Int = 0,
    @DrawableRes val stepImg3: Int = 0,
    @DrawableRes val stepImg4: Int = 0,
    @DrawableRes val stepImg5: Int = 0,
    @DrawableRes val stepImg6: Int = 0,
    @DrawableRes val stepImg7: Int = 0,
    @DrawableRes val stepImg8: Int = 0,
    @DrawableRes val secondLifeStepImg1: Int = 0,
    @DrawableRes val secondLifeStepImg2: Int = 0,
    @DrawableRes val secondLifeStepImg3: Int = 0,
    @DrawableRes val secondLifeStepImg4: Int = 0,
    @DrawableRes val secondLifeStepImg5: Int = 0,
    @DrawableRes val secondLifeStepImg6: Int = 0,
    @DrawableRes val secondLifeStepImg7: Int = 0,
    @DrawableRes val secondLifeStepImg8: Int = 0,
    @StringRes val chooseCellTitle: Int = 0,
    @StringRes val chooseDoorTitle: Int = 0
)
