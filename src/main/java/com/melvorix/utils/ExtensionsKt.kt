/*
 * Gathers small Android extension helpers for views, contexts, drawables, files and dialogs. None
 * of them keep shared state, and each can be called on its own.
 */
package com.melvorix.utils

import org.melvorix.ui_common.utils.AndroidUtils
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.annotation.AttrRes
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale

import kotlin.reflect.KClass

import org.melvorix.onexlocalization.LocalizedContext

/**
 * Checks only direct children, and the class must match exactly, so subclasses of kClass are not
 * returned.
 */
fun <V : View> ViewGroup.findFirstOrNullViewOfType(kClass: KClass<V>): V? {
    for (index in 0 until childCount) {
        val childView = getChildAt(index)
        if (childView::class == kClass)
            return childView as V
    }
    return null
}

/**
 * On API 21 and 22 it returns a context built from an empty Configuration. Other versions get the
 * receiver back.
 */
fun Context.fixForLollipop(): Context = if (
    Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
) createConfigurationContext(Configuration()) else this

/**
 * From API N on, the first entry of the locale list is used. Older versions read the single locale
 * field.
 */
fun Configuration.getLocaleCompat(): Locale =
        if (AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.N)) locales[0] else locale

/**
 * Opens the file in an external PDF viewer. It returns false when no activity handles the intent.
 */
fun File.openPdf(context: Context, applicationId: String): Boolean {
    // The authority "$applicationId.provider" must match a FileProvider declared in the manifest,
    // or getUriForFile throws.
    val uri = FileProvider
        .getUriForFile(
            context,
            "$applicationId.provider",
            File(path)
        )
    val intent = Intent(Intent.ACTION_VIEW)
        .apply {
            setDataAndType(uri, "application/pdf")
            // Lets the receiving app read the content URI without storage permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

    return try {
        context.startActivity(intent)
        true
    } catch (ex: ActivityNotFoundException) {
        false
    }
}

/**
 * Returns the context under a ViewPump wrapper that wraps a LocalizedContext, or this context otherwise.
 */
fun Context.openUpTrueContext(): Context {
    val wrapper = this as? ViewPumpContextWrapper
    return (wrapper?.baseContext as? LocalizedContext)?.baseContext ?: this
}

@Suppress("DEPRECATION")
fun Activity.resetTitle() {
    try {
        // Reads the activity's manifest label again. A labelRes of 0 means no label resource, so
        // the title is left as it is.
        val info = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        if (info.labelRes != 0) setTitle(info.labelRes)
    } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() }
}

@Throws(IOException::class)
fun InputStream.saveToFile(file: File): File {
    file.outputStream().use {
        this.copyTo(it)
    }
    return file
}

fun ProgressBar.setProgressTint(@AttrRes bgColorAttr: Int, @AttrRes progressColorAttr: Int) {
    // Below Lollipop it does nothing. If progressDrawable is not a LayerDrawable, both layers are
    // null and neither gets tinted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val layerDrawable = progressDrawable as? LayerDrawable
        val bg = layerDrawable?.getDrawable(0)
        val pg = layerDrawable?.getDrawable(1)
        setDrawableColorFilter(bg, ColorAssistant.getColorCompat(context, progressColorAttr), ColorFilterMode.SRC_IN)
        pg?.setDrawableTint(context, bgColorAttr)
    }
}

/**
 * A null drawable is a no-op. The colour attribute is resolved from the context theme.
 */
fun Drawable?.setDrawableTint(context: Context, @AttrRes colorAttr: Int) {
    if (this != null) {
        setDrawableColorFilter(this, ColorAssistant.resolveColor(context, colorAttr), ColorFilterMode.SRC_IN)
    }
}

fun DialogFragment.show(manager: FragmentManager) {
    // Showing after the state is saved would commit a fragment transaction that throws, so the
    // dialog is skipped instead. The tag is the class's simple name.
    if (!manager.isStateSaved()) show(manager, javaClass.simpleName)
}

/**
 * Values are in dp and converted to px. A null argument leaves that margin alone, and views
 * without MarginLayoutParams are not changed.
 */
fun View.updateMargin(left: Float? = null, top: Float? = null, right: Float? = null, bot: Float? = null) {
    val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
    if (layoutParams != null) {
        if (left != null) layoutParams.leftMargin = AndroidUtils.dpToPx(context, left)
        if (top != null) layoutParams.topMargin = AndroidUtils.dpToPx(context, top)
        if (right != null) layoutParams.rightMargin = AndroidUtils.dpToPx(context, right)
        if (bot != null) layoutParams.bottomMargin = AndroidUtils.dpToPx(context, bot)
    }
}

fun View.updatePadding(left: Float? = null, top: Float? = null, right: Float? = null, bot: Float? = null) {
    // A null side keeps the view's current padding in px, while given values are dp converted to
    // px.
    val leftPx: Int = left?.let { AndroidUtils.dpToPx(context, it) } ?: this.paddingLeft
    val topPx: Int = top?.let { AndroidUtils.dpToPx(context, it) } ?: this.paddingTop
    val rightPx: Int = right?.let { AndroidUtils.dpToPx(context, it) } ?: this.paddingRight
    val botPx: Int = bot?.let { AndroidUtils.dpToPx(context, it) } ?: this.paddingBottom
    setPadding(leftPx, topPx, rightPx, botPx)
}

val String.Companion.EMPTY
    get() = ""
