/*
 * Holds the muffins step-by-step game's settings: its game type, its stage images and titles, and
 * the animation applied to a door or cell view. It carries no Dagger annotations, so its methods
 * are plain calls. Every DoorAnimationHolder it returns wraps the same singleton provider, which
 * builds a fresh one-second fade-in animator for whatever view it is given.
 */
package com.melvorix.torsaria.di.stepbystep.muffins

import android.animation.ObjectAnimator
import android.view.View
import com.melvorix.torsaria.features.stepbystep.common.views.DoorAnimationHolder
import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepStageRes
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import resources.AppResources
import resources.StringRes

class MuffinsModule {
    /**
     * Each call wraps the shared MuffinsAnimatorProvider object in a new holder.
     */
    fun getCellAnimator(): DoorAnimationHolder = DoorAnimationHolder(MuffinsAnimatorProvider)

    fun getGameType() = GameType.MUFFINS

    /**
     * Supplies eight step images and no second-life step images; personDead uses the second-life
     * artwork.
     */
    fun getCellConfig(): StepByStepStageRes = StepByStepStageRes(
        personLeftNormal = AppResources.muffins_person_1,
        personRightNormal = AppResources.muffins_person_2,
        personDead = AppResources.muffins_second_life,
        winImg = AppResources.muffins_bonus_win,
        lossImg = AppResources.muffins_bonus_loose,
        emptySafeImg = AppResources.muffins_stage1_opened,
        safeImg = AppResources.muffins_stage1_closed,
        doorHalfImg = AppResources.muffins_stage2_closed,
        stepImg1 = AppResources.muffins_state_1,
        stepImg2 = AppResources.muffins_state_2,
        stepImg3 = AppResources.muffins_state_3,
        stepImg4 = AppResources.muffins_state_4,
        stepImg5 = AppResources.muffins_state_5,
        stepImg6 = AppResources.muffins_state_6,
        stepImg7 = AppResources.muffins_state_7,
        stepImg8 = AppResources.muffins_state_8,
        chooseCellTitle = StringRes.muffins_choose_furnace,
        chooseDoorTitle = StringRes.muffins_choose_bush
    )

    /**
     * A Kotlin object, so one instance serves all holders; it keeps no state, and every invoke
     * returns a new animator.
     */
    private object MuffinsAnimatorProvider : Function1<View, ObjectAnimator> {
        // Fades the view from fully transparent (alpha 0) to fully opaque (alpha 1); the animator
        // is only built here, not started.
        override fun invoke(view: View) = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            // 1000 ms, so the fade lasts one second.
            duration = 1000L
        }
    }
}
