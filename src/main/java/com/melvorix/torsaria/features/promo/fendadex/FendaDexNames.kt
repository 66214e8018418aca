package com.melvorix.torsaria.features.promo.fendadex

import app.bet2.StringFormatter
import com.melvorix.torsaria.features.dalvoto.ui.BoughtBonusGamesDialog
import com.melvorix.torsaria.features.promo.fendadex.models.RotateWheelResult
import com.melvorix.torsaria.features.promo.fendadex.views.WheelBitmapFactory
import com.melvorix.torsaria.features.promo.fendadex.views.WheelView
import gameresult.GameResultInfo

/*
 * The names the wheel screen (FendaDexActivity) calls, joined to the wheel view (WheelView), the
 * spin's result (RotateWheelResult), the bought-games panel and the strings formatter.
 */

/** The points the spin won: the value of the sector the wheel stops on. */
internal val RotateWheelResult.value: Int
    get() = winPoints

/** The points the spin won, as the bought-games panel reports them. */
internal val RotateWheelResult.bonus: Int
    get() = winPoints

/** Stops any spin at once. */
internal fun WheelView.stopSpin() = cancelAnimations()

internal fun WheelView.rotateTo(angle: Int) = setAngle(angle.toFloat())

/**
 * Stops the turning wheel on the sector labelled [value] (the sectors as WheelBitmapFactory draws
 * them, the first at angle 0 and each next one a sector further clockwise); [onStopped] runs
 * once the wheel stands. A value no sector carries stops on the first sector.
 */
internal fun WheelView.spin(value: Int, onStopped: () -> Unit) {
    val labels = WheelBitmapFactory.createSectors(context).map { it.first }
    val index = labels.indexOf(value.toString()).coerceAtLeast(0)
    setWheelStoppedListener(onStopped)
    spin(index * 360f / labels.size)
}

/** The panel learns the spin's result (points won and the wheel's value). */
internal fun BoughtBonusGamesDialog.setGameResult(result: GameResultInfo) = onGameResult(result)

internal fun StringFormatter.formatString(resId: Int, vararg formatArgs: Any): String =
    getFormattedString(resId, *formatArgs)
