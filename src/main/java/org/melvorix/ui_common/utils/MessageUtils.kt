package org.melvorix.ui_common.utils

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.io.File

/**
 * The older screens' name of the snackbar helpers: the same snackbars SnackbarUtils shows (as the
 * slots account twin shows its loading and PDF error messages).
 */
object MessageUtils {

    /** A snackbar with [text] shown for [duration] (LENGTH_INDEFINITE stays until dismissed). */
    fun showSnackbar(
        activity: Activity,
        text: CharSequence,
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG
    ): Snackbar = SnackbarUtils.showSnackbar(activity, text, duration = duration)

    /** A snackbar with the string [textResId]. */
    fun showMessage(activity: Activity, @StringRes textResId: Int): Snackbar =
        SnackbarUtils.showSnackbarRes(activity, textResId)
}

/** Opens this PDF in an external viewer; false when no app can open it (= openPdf). */
fun File.canOpenFile(context: Context, applicationId: String): Boolean = openPdf(context, applicationId)
