package com.melvorix.torsaria.features.galbezo.presentation

import android.view.View
import android.widget.EditText
import androidx.core.view.doOnLayout
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import org.melvorix.ui_common.utils.hideKeyboard

/**
 * The names GalbeZoActivity uses for members of its base screen: the bet view is the base
 * screen's casinoMitaVia, the bonus view is its bonus button.
 */
internal fun GalbeZoActivity.betSumView(): CasinoMitaVia = casinoMitaVia

internal fun GalbeZoActivity.setBonusViewVisible(visible: Boolean) = setBonusButtonVisible(visible)

/**
 * Hides the soft keyboard of whatever view has the focus (or of the window when none has).
 */
internal fun GalbeZoActivity.closeKeyboard() = (currentFocus ?: window.decorView).hideKeyboard()

internal fun CasinoMitaVia.getSumEditText(): EditText = sumEditText

/**
 * Runs the action once the view has its size: at once when it is already laid out, else after
 * its next layout.
 */
internal fun View.doOnSizeReady(action: () -> Unit) = doOnLayout { action() }
