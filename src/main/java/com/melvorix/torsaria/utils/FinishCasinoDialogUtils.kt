/*
 * Shows one end-of-game AlertDialog whose title and message come from custom text or from the
 * FinishState. The object keeps the shown dialog in currentDialog, so each new call first
 * dismisses the previous one. The dismiss listener clears that reference and then forwards the
 * event to the caller's listener. LOSE gets its own title and message, WIN its own title, and DRAW
 * and UNKNOWN share the remaining title and the win-style message.
 */
package com.melvorix.torsaria.utils

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.garretia.utilities.MoneyFormatter
import com.melvorix.torsaria.R
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.utils.StringUtils
import com.melvorix.utils.emptyString

object FinishCasinoDialogUtils {

    /**
     * Below, DRAW and UNKNOWN are handled identically in both the title and the message.
     */
    enum class FinishState {
        WIN,
        LOSE,
        DRAW,
        UNKNOWN
    }

    /**
     * Assigned from builder.show() and reset to null in the dialog's dismiss listener, so at most
     * one dialog is tracked.
     */
    private var currentDialog: AlertDialog? = null

    fun  showFinishDialog(activity: Activity,
                          currency: String,
                          winSum: Float,
                          dismissListener: DialogInterface.OnDismissListener,
                          state: FinishState,
                          stringsManager: GamesStringsManager,
                          customTitle: CharSequence = String.emptyString(),
                          customMessage: CharSequence = String.emptyString()) {
        // Returns before touching currentDialog, so an earlier dialog is neither dismissed nor
        // replaced.
        if(activity.isFinishing) {
            return
        }
        // Dismissing the old dialog runs its listener, which nulls currentDialog and calls the old
        // caller's listener before the new dialog is assigned.
        currentDialog?.dismiss()
        val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle)
        with (builder) {
            // A non-empty custom title always wins; an empty one falls back to the state-based
            // title.
            setTitle(
                if (customTitle.isNotEmpty()) {
                    customTitle
                } else {
                    when (state) {
                        FinishState.WIN ->{
                            stringsManager.getString(R.string.win_title)
                        }
                        FinishState.LOSE ->{
                            stringsManager.getString(R.string.lose_title)
                        }
                        else -> {
                            // Reached by DRAW and UNKNOWN.
                            stringsManager.getString(R.string.drow_title)
                        }
                    }
                }
            )
            setMessage(
                if (customMessage.isNotEmpty()) {
                    customMessage
                } else {
                    // Every state but LOSE shows the win message with the sum in bold. For
                    // example, winSum 12.5 with currency "USD" appends the formatted 12.5 and
                    // "USD" inside a bold tag before conversion to a Spanned.
                    when (state) {
                        FinishState.LOSE -> stringsManager.getString(R.string.lose_message)
                        else ->
                            StringUtils.toSpanned(
                                "${stringsManager.getString(R.string.win_message)} <b>${MoneyFormatter.format2(winSum.toDouble())} $currency</b>"
                            )
                    }
                }
            )
            // The back key and outside touches cannot close it, only the OK button or a later
            // call's dismiss.
            setCancelable(false)
            setPositiveButton(R.string.ok) { dialog: DialogInterface?, _: Int ->
                dialog!!.dismiss()
            }
            // Clearing first means the caller's listener already sees no tracked dialog.
            setOnDismissListener { dialog: DialogInterface? ->
                currentDialog = null
                dismissListener.onDismiss(dialog)
            }
        }
        currentDialog = builder.show()
    }
}
