/*
 * Extension helpers for fragments, dialogs, views, text and files. The dialog-result helpers all
 * build on onDialogResult. It joins a caller key with a MessageDialog button name and registers a
 * fragment-result listener. That listener runs a callback only when the result bundle holds true
 * under the button name. The other helpers are independent one-off conversions, view tweaks and
 * intent launches that share no state.
 */
@file:JvmName("ExtensionsKt")

package org.melvorix.ui_common.utils

import com.melvorix.utils.ColorFilterMode
import com.melvorix.utils.setDrawableColorFilter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import app.args.delegate.requireValue

import com.melvorix.utils.ColorAssistant

import java.io.File
import java.util.Locale

import kotlin.reflect.KClass

import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog

inline fun DialogFragment.addFragmentWithTag(
    fragmentManager: FragmentManager,
    tag: String = javaClass.simpleName
) {
    // The transaction is committed asynchronously. The tag defaults to the dialog's simple class
    // name, so a later findFragmentByTag must use that same name.
    fragmentManager.beginTransaction().add(this, tag).commit()
}

fun <T> Fragment.setTypedFragmentResultListener(
    key: String,
    function: (T) -> Unit
) {
    // The listener lives on childFragmentManager with this fragment as lifecycle owner, so the
    // result must be set on the same child manager under the same key. Null values are dropped
    // without calling function.
    childFragmentManager.setFragmentResultListener(key, this) { requestKey: String, result ->
        if (requestKey == key) {
            val value = result.requireValue<T>(key)
            if (value != null) {
                function(value)
            }
        }
    }
}

fun Fragment.setFragmentResultListener(
    key: String,
    function: (Bundle) -> Unit
) {
    childFragmentManager.setFragmentResultListener(key, this) { requestKey: String, result ->
        if (requestKey == key) {
            function(result)
        }
    }
}

inline fun Configuration.getLocaleCompat(): Locale {
    return if (AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {
        // From API 24 the configuration holds a locale list and its first entry is the primary
        // one; older versions only have the single locale field.
        this.locales[0]
    } else {
        locale
    }
}

fun String.Companion.getNoWinTextFrom(): String {
    return ""
}

fun dpToPx(dp: Int): Int {
    // This uses the system display density and truncates: at density 2.75, 3 dp gives 8.25 and
    // returns 8.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun String.extractDigits(): String {
    // Removes every non-digit character, so "a1-b2" becomes "12".
    return replace("[^\\d]".toRegex(), "")
}

inline fun DialogFragment.showDialogIfNotSaved(fragmentManager: FragmentManager) {
    // After state is saved the show is skipped rather than deferred, so the dialog never appears
    // and no state-loss exception is thrown.
    if (!fragmentManager.isStateSaved()) {
        show(fragmentManager, javaClass.simpleName)
    }
}

/**
 * The same as dialog.showDialogIfNotSaved(fragmentManager), in the form with the dialog first.
 */
@JvmName("showDialogIfNotSavedWith")
fun showDialogIfNotSaved(dialog: DialogFragment, fragmentManager: FragmentManager) =
    dialog.showDialogIfNotSaved(fragmentManager)

fun Fragment.onPositiveResult(
    key: String,
    function: () -> Unit
) {
    // The listener fires only for a bundle carrying true under "POSITIVE" at key + "POSITIVE"; see
    // onDialogResult.
    childFragmentManager.onDialogResult(key, MessageDialog.ButtonType.POSITIVE.name, this, function)
}

fun IntellijActivity.onPositiveResultActivity(
    key: String,
    function: () -> Unit
) {
    // This is the same as the fragment version, but it uses the activity's manager and the
    // activity as lifecycle owner, so results must be set on supportFragmentManager.
    supportFragmentManager.onDialogResult(key, MessageDialog.ButtonType.POSITIVE.name, this, function)
}

fun Fragment.onNegativeResult(
    key: String,
    function: () -> Unit
) {
    childFragmentManager.onDialogResult(key, MessageDialog.ButtonType.NEGATIVE.name, this, function)
}

fun IntellijActivity.onNegativeResultActivity(
    key: String,
    function: () -> Unit
) {
    supportFragmentManager.onDialogResult(key, MessageDialog.ButtonType.NEGATIVE.name, this, function)
}

fun Fragment.onNeutralResult(
    key: String,
    function: () -> Unit
) {
    childFragmentManager.onDialogResult(key, MessageDialog.ButtonType.NEUTRAL.name, this, function)
}

/**
 * Walks up the parent chain recursively until it finds a DialogFragment or reaches a fragment with
 * no parent. A null receiver falls through to the null-parent branch and yields false.
 */
fun Fragment?.isInsideDialog(): Boolean = when {
    this is DialogFragment -> true
    this?.parentFragment is DialogFragment -> true
    this?.parentFragment == null -> false
    else -> this.parentFragment.isInsideDialog()
}

fun String.countNonDigits(): Int {
    val str = replace("\\d".toRegex(), "_")
    return str.count { it == '_' }
}

fun ViewGroup.onPositiveResult(fragmentManager: FragmentManager, key: String, function: () -> Unit) {
    // The caller chooses the manager, and the lifecycle owner comes from findActivity().
    fragmentManager.onDialogResult(key, MessageDialog.ButtonType.POSITIVE.name, findActivity(), function)
}

fun Context.fixContextConfiguration(): Context = when {
    // Only on API 22 does this return a new context built from an empty Configuration; every other
    // version returns the receiver unchanged.
    Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 -> createConfigurationContext(Configuration())
    else -> this
}

fun tintDrawableWithAttr(drawable: Drawable?, context: Context, @AttrRes attr: Int) {
    // The theme attribute is resolved to a color first. SRC_IN paints that color only where the
    // drawable has pixels, keeping its shape. A null drawable does nothing.
    drawable?.setColorFilter(
        ColorAssistant.resolveColor(context, attr),
        ColorFilterMode.SRC_IN.toPorterDuffMode()
    )
}

fun tintDrawableWithColor(drawable: Drawable?, context: Context, @ColorRes color: Int) {
    // This takes a color resource id rather than a theme attribute, and the null check is left to
    // setDrawableColorFilter.
    setDrawableColorFilter(
        drawable,
        ColorAssistant.getColorCompat(context, color),
        ColorFilterMode.SRC_IN
    )
}

/**
 * Values are in dp. A null argument leaves that margin untouched, and nothing happens when the
 * layout params carry no margins.
 */
fun View.setMargins(left: Float?, top: Float?, right: Float?, bottom: Float?) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        left?.let { l -> it.leftMargin = AndroidUtils.dpToPx(context, l) }
        top?.let { t -> it.topMargin = AndroidUtils.dpToPx(context, t) }
        right?.let { r -> it.rightMargin = AndroidUtils.dpToPx(context, r) }
        bottom?.let { b -> it.bottomMargin = AndroidUtils.dpToPx(context, b) }
    }
}

fun View.setPaddings(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    // Each initializer reads the View's current padding property, because the local is not yet in
    // scope, so a null argument keeps that side's padding.
    val paddingLeft = left?.let { AndroidUtils.dpToPx(context, it) } ?: paddingLeft
    val paddingTop = top?.let { AndroidUtils.dpToPx(context, it) } ?: paddingTop
    val paddingRight = right?.let { AndroidUtils.dpToPx(context, it) } ?: paddingRight
    val paddingBottom = bottom?.let { AndroidUtils.dpToPx(context, it) } ?: paddingBottom

    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

@Suppress("UNCHECKED_CAST")
fun <V : View> ViewGroup.findFirstOrNullViewOfType(kClass: KClass<V>): V? {
    // Only direct children are checked, not deeper descendants, and the first match in index order
    // wins.
    for (i in 0 until childCount) {
        val currentView = getChildAt(i)

        // Exact class equality is required, so a subclass of kClass does not match; this is also
        // why the unchecked cast to V holds.
        if (currentView::class == kClass) return currentView as V
    }

    return null
}

inline fun Fragment.dismissChildDialogs() {
    // Only dialogs currently attached to the child manager are dismissed; dialogs in other
    // managers stay open.
    childFragmentManager.fragments
        .filterIsInstance<DialogFragment>()
        .forEach { it.dismiss() }
}

inline fun TextView.removeUrlUnderlines() {
    val spannable = SpannableString(text)
    val spans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)

    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)

        // Each URL keeps its link behaviour, but the new span turns underlining off after the
        // default drawing state is applied.
        spannable.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, 0)
    }

    // The text must be reassigned, because the spans were applied to a copy.
    text = spannable
}

fun Activity.setTitleFromManifest() {
    try {
        val info: ActivityInfo = packageManager.getActivityInfo(
            componentName,
            PackageManager.GET_META_DATA
        )
        val label: Int = info.labelRes
        // A labelRes of 0 means the manifest gives no label resource, so the current title is
        // kept.
        if (label != 0) setTitle(label)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}

fun FragmentManager.onDialogResult(
    key: String,
    resultName: String,
    lifecycleOwner: LifecycleOwner,
    function: () -> Unit
) {
    // For example, key "logout" with "POSITIVE" gives "logoutPOSITIVE". Registering again with the
    // same key replaces the earlier listener.
    val resultKey = key + resultName
    setFragmentResultListener(resultKey, lifecycleOwner) { requestKey: String, bundle: Bundle ->
        if (requestKey == resultKey) {
            // A missing entry reads as false, so the callback runs only when the dialog explicitly
            // put true under the button name.
            val isPositive = bundle.getBoolean(resultName, false)
            if (isPositive) function.invoke()
        }
    }
}

fun File.openPdf(context: Context, applicationId: String): Boolean {
    // The authority must match a FileProvider declared as applicationId + ".provider". A file
    // outside that provider's configured paths makes getUriForFile throw.
    val apkURI = FileProvider.getUriForFile(context, "$applicationId.provider", this)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(apkURI, "application/pdf")
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        context.startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) {
        // false means no installed app can view PDFs.
        return false
    }
}
