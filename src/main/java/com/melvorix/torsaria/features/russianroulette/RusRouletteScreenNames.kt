package com.melvorix.torsaria.features.russianroulette

import android.animation.Animator
import android.view.View
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteBulletState
import com.melvorix.torsaria.features.russianroulette.views.RusRouletteRevolverWidget
import com.melvorix.torsaria.features.russianroulette.views.RusRouletteStartPlaceholder
import com.melvorix.torsaria.features.russianroulette.views.RusRouletteView as RusRouletteField
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.utils.animation.AnimationUtils
import app.game.state2.BulletState

/*
 * The names RusRouletteActivity and RusRouletteFragment call on the game's widgets and helpers,
 * joined to the members that do those jobs.
 */

/** The scale-and-fade show or hide of a view (started by the caller). */
fun AnimationUtils.visibilityAnimator(view: View, visibility: Int, listener: Animator.AnimatorListener? = null): Animator =
    makeFadeScaleAnimator(view, visibility, listener)

/** A loaded shot: the revolver spins (the fragment twin calls startSpin). */
fun RusRouletteRevolverWidget.shoot(listener: Animator.AnimatorListener?) = startSpin(listener)

/** The smoke of an empty shot fades in, or a shot's smoke fades out (fadeSmoke). */
fun RusRouletteRevolverWidget.pullTrigger(emptyShot: Boolean, listener: Animator.AnimatorListener?) =
    fadeSmoke(emptyShot, listener)

fun RusRouletteRevolverWidget.showEmptyShot(visible: Boolean) = setSmokeVisible(visible)

fun RusRouletteRevolverWidget.showCylinder(visible: Boolean) = setRevolverVisible(visible)

fun RusRouletteStartPlaceholder.animateStart(show: Boolean, listener: Animator.AnimatorListener?) =
    animateVisibility(show, listener)

/** The field widgets take the bullet states of app.game.state2 (the same constants, by name). */
fun RusRouletteField.setBullets(bullets: List<RusRouletteBulletState>) =
    setBullets(bullets.map { BulletState.valueOf(it.name) })

/** The bet entered in the bet view. */
fun CasinoMitaVia.getValue(): Float = value
