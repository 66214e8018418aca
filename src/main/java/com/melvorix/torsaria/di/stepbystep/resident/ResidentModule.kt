/*
 * Holds the resident step-by-step game's settings: game type, stage images and titles, and the
 * door animation. Like the muffins settings it is a plain class, but its configuration has four
 * step images plus four second-life step images, and its animator slides the view upward instead
 * of fading it. Each getCellAnimator call wraps the same stateless provider object in a new
 * holder.
 */
package com.melvorix.torsaria.di.stepbystep.resident

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.melvorix.torsaria.features.stepbystep.common.views.DoorAnimationHolder
import com.melvorix.torsaria.features.stepbystep.common.views.StepByStepStageRes
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import resources.AppResources
import resources.StringRes

class ResidentModule {
    fun getCellAnimator(): DoorAnimationHolder = DoorAnimationHolder(ResidentAnimatorProvider)

    fun getGameType() = GameType.RESIDENT

    /**
     * The first three second-life images repeat the normal step images; only the fourth swaps the
     * dynamite picture for the extinguisher version, matching personDead.
     */
    fun getCellConfig(): StepByStepStageRes = StepByStepStageRes(
        personLeftNormal = AppResources.resident_men_first,
        personRightNormal = AppResources.resident_men_second,
        personDead = AppResources.resident_extinguisher,
        winImg = AppResources.resident_door_win,
        lossImg = AppResources.resident_door_loss,
        emptySafeImg = AppResources.resident_safe_empty,
        safeImg = AppResources.resident_safe,
        doorHalfImg = AppResources.resident_door_closed,
        stepImg1 = AppResources.resident_safe_cup,
        stepImg2 = AppResources.resident_safe_gold,
        stepImg3 = AppResources.resident_safe_alcohol,
        stepImg4 = AppResources.resident_safe_dynamite,
        secondLifeStepImg1 = AppResources.resident_safe_cup,
        secondLifeStepImg2 = AppResources.resident_safe_gold,
        secondLifeStepImg3 = AppResources.resident_safe_alcohol,
        secondLifeStepImg4 = AppResources.resident_safe_dynamit_extinguisher,
        chooseCellTitle = StringRes.resident_choose_safe,
        chooseDoorTitle = StringRes.resident_choose_door
    )

    private object ResidentAnimatorProvider : Function1<View, ObjectAnimator> {
        // Moves the view from its laid-out position to 500 pixels above it, since a negative
        // translationY goes up the screen.
        override fun invoke(view: View) = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -500f).apply {
            propertyName = "resident"
            // Two seconds at a constant rate, so the view moves 250 pixels per second.
            duration = 2000L
            // Replaces the default accelerate-decelerate interpolator so the speed stays even from
            // start to end.
            interpolator = LinearInterpolator()
        }
    }
}
