/*
 * Shows a single-button result dialog after a game round, choosing the title and message from the
 * round's ResultState unless non-empty custom texts are given.
 */
package com.melvorix.torsaria.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.bet2.StringFormatter
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.utils.StringUtils
import common.model.defaultString
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import res.StringRes

object ResultDialogHelper {
    private var dialog: AlertDialog? = null

    fun showResultDialog(
        activity: Activity,
        fragmentManager: FragmentManager,
        requestKey: String,
        currency: String,
        amount: Float,
        state: ResultState,
        stringsManager: StringFormatter,
        customTitle: CharSequence = String.defaultString(),
        customMessage: CharSequence = String.defaultString()
    ) {
        // A finishing activity gets no dialog at all.
        if (activity.isFinishing) return

        // Dismisses any dialog held in this object-wide field before a new one is shown.
        dialog?.dismiss()

        MessageDialog.show(
            title = (
                    if (customTitle.isNotEmpty()) {
                        customTitle
                    } else {
                        // WIN and LOSE have their own titles; DRAW and UNKNOWN both fall to the
                        // draw title.
                        when (state) {
                            ResultState.WIN -> stringsManager.getString(StringRes.win_title)
                            ResultState.LOSE -> stringsManager.getString(StringRes.game_bad_luck)
                            else -> stringsManager.getString(StringRes.drow_title)
                        }
                    }).toString(),
            message = (
                    if (customMessage.isNotEmpty()) {
                        customMessage
                    } else {
                        // Only LOSE gets the try-again text. WIN, DRAW and UNKNOWN all get the win
                        // message, with the amount formatted by MoneyFormatter and followed by the
                        // currency inside bold tags, before the whole is turned into a String.
                        when (state) {
                            ResultState.LOSE -> stringsManager.getString(StringRes.game_try_again)
                            else -> StringUtils.toSpanned(
                                "${stringsManager.getString(StringRes.win_message)} <b>${
                                    MoneyFormatter.formatAmount(
                                        amount.floatToDouble()
                                    )
                                } $currency</b>"
                            )
                        }
                    }
                    ).toString(),
            fragmentManager = fragmentManager,
            requestKey = requestKey,
            positiveText = stringsManager.getString(StringRes.ok)
        )
    }

    /**
     * DRAW and UNKNOWN are handled alike by both the title choice and the message choice.
     */
    enum class ResultState {
        WIN, LOSE, DRAW, UNKNOWN
    }
}
