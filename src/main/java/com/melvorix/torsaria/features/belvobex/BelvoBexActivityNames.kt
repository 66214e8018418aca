package com.melvorix.torsaria.features.belvobex

import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGame
import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter
import com.melvorix.torsaria.features.common.views.CasinoMitaVia

/*
 * The names the jungle game's activity (BelvoBexActivity) reads, over its models, its base screen's
 * bet widget and BelvoBexPresenter (its fragment twin calls the same steps under these names).
 */

/** What the wheel dropped in the spin. */
val BelvoBexCreateGame.result: BelvoBexCreateGame.WheelResult
    get() = wheel

/** The picture of the chosen animal (the selected, yellow one). */
val BelvoBexAnimalType.iconRes: Int
    get() = getYellowIconRes()

/** The bet widget of the screen (its play button makes the bet). */
internal val BelvoBexActivity.playButton: CasinoMitaVia
    get() = casinoMitaVia

/** The player confirmed leaving the running round. */
internal fun BelvoBexPresenter.onDialogConfirmed() = onCancelConfirmed()
