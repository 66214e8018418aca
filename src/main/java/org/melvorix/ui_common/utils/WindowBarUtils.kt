/*
 * Sets system bar colours and the light or dark bar appearance on a Window, choosing the mechanism
 * by API level. API 30 and later use WindowInsetsControllerCompat, API 23 to 29 use
 * systemUiVisibility flags, and below 23 only colours are set. The three Window extensions share
 * one switch, statusBarWhite, which is true only when the two colour ids differ and force is
 * false, and it selects the light appearance. The WindowBarUtils object reads colours from theme
 * attributes instead and takes the appearance from isDarkNavBar.
 */
package org.melvorix.ui_common.utils

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import org.melvorix.ui_common.R
import com.melvorix.utils.ColorAssistant

/**
 * Makes this window's bars match parentWindow's. The navigation colour is copied from API 26. On
 * API 30 and later the appearance comes through the insets controllers, and on API 26 to 29 the
 * whole systemUiVisibility word is copied. Below 26 nothing is copied, and a window without an
 * insets controller stops the copy after the colour.
 */
fun Window.copyBarAppearance(parentWindow: Window) {
    if (SDK_INT >= Build.VERSION_CODES.O) {
        navigationBarColor = parentWindow.navigationBarColor
    }

    if (SDK_INT >= Build.VERSION_CODES.R) {
        val wic = insetsController ?: return
        val wicSrc = parentWindow.insetsController ?: return
        // The mask covers every flag set in either window, so the source flags are copied exactly.
        wicSrc.systemBarsAppearance.let { appearance ->
            wic.setSystemBarsAppearance(appearance, appearance or wic.systemBarsAppearance)
        }
    } else if (SDK_INT >= Build.VERSION_CODES.O) {
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = parentWindow.decorView.systemUiVisibility
    }
}

/**
 * useLightIcons is the colour resource written to the status bar. For example, different ids with
 * force false make statusBarWhite true, while equal ids or force true make it false. The
 * navigation bar colour is left alone, yet from API 26 its light appearance follows statusBarWhite
 * too.
 */
fun Window.setStatusBarColor(context: Context, @ColorRes useLightIcons: Int, @ColorRes otherColor: Int, force: Boolean) {
    val statusBarWhite = useLightIcons != otherColor && !force

    // The light status bar flag needs API 23, so older devices get R.color.black_50_new instead. No
    // other setting is applied in that case.
    if (SDK_INT < Build.VERSION_CODES.M && statusBarWhite) {
        statusBarColor = ColorAssistant.getColorCompat(context, R.color.black_50_new)
        return
    }
    statusBarColor = ColorAssistant.getColorCompat(context, useLightIcons)

    if (SDK_INT >= Build.VERSION_CODES.R) { // API 30
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = statusBarWhite
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = statusBarWhite

    } else if (SDK_INT >= Build.VERSION_CODES.O) { // API 26
        // statusBarColor is drawn only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The assignment replaces the whole systemUiVisibility word, so any flags set earlier are
        // cleared, and a false statusBarWhite writes 0.
        decorView.systemUiVisibility = if (statusBarWhite) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            0
        }
    } else if (SDK_INT >= Build.VERSION_CODES.M) { // API 23
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26, so this branch sets the
        // status bar flag alone.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = if (statusBarWhite) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            0
        }
    }
}

/**
 * Works like setBarColors, except that each id may be a colour resource or a theme attribute, both
 * resolved by barColorRes.
 */
fun Window.setBarColorsWithFallback(context: Context, @ColorRes useLightIcons: Int, @ColorRes otherColor: Int, force: Boolean) {
    val statusBarWhite = useLightIcons != otherColor && !force

    // Same API 23 rule as setStatusBarColor: only the status bar colour changes, and the fixed
    // colour is read as a plain resource.
    if (SDK_INT < Build.VERSION_CODES.M && statusBarWhite) {
        statusBarColor = ColorAssistant.getColorCompat(context, R.color.black_50_new)
        return
    }

    statusBarColor = barColorRes(context, useLightIcons)
    // On API 24 with ids X and Y and force false, the status bar takes X and the navigation bar
    // takes Y. On API 26 both take X, because light navigation appearance is available there.
    navigationBarColor = if (SDK_INT < Build.VERSION_CODES.O && statusBarWhite) {
        barColorRes(context, otherColor)
    } else {
        barColorRes(context, useLightIcons)
    }

    if (SDK_INT >= Build.VERSION_CODES.R) { // API 30
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = statusBarWhite
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = statusBarWhite

    } else if (SDK_INT >= Build.VERSION_CODES.O) { // API 26
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = if (statusBarWhite) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            0
        }
    } else if (SDK_INT >= Build.VERSION_CODES.M) { // API 23
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = if (statusBarWhite) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            0
        }
    }
}

/**
 * Colours both bars from colour resources. The navigation bar takes otherColor only below API 26
 * when statusBarWhite is true; otherwise it matches the status bar.
 */
fun Window.setBarColors(context: Context, @ColorRes useLightIcons: Int, @ColorRes otherColor: Int, force: Boolean) {
    val statusBarWhite = useLightIcons != otherColor && !force

    if (SDK_INT < Build.VERSION_CODES.M && statusBarWhite) {
        statusBarColor = ColorAssistant.getColorCompat(context, R.color.black_50_new)
        return
    }

    statusBarColor = ColorAssistant.getColorCompat(context, useLightIcons)
    navigationBarColor = if (SDK_INT < Build.VERSION_CODES.O && statusBarWhite) {
        ColorAssistant.getColorCompat(context, otherColor)
    } else {
        ColorAssistant.getColorCompat(context, useLightIcons)
    }

    if (SDK_INT >= Build.VERSION_CODES.R) { // API 30
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = statusBarWhite
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = statusBarWhite

    } else if (SDK_INT >= Build.VERSION_CODES.O) { // API 26
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = if (statusBarWhite) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            0
        }
    } else if (SDK_INT >= Build.VERSION_CODES.M) { // API 23
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = if (statusBarWhite) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            0
        }
    }
}

/**
 * A bar colour named either as a colour resource or as a theme attribute (the screens' default is
 * android.R.attr.statusBarColor); an attribute is read from the context's theme.
 */
@ColorInt
private fun barColorRes(context: Context, id: Int): Int =
    if (context.resources.getResourceTypeName(id) == "attr") ColorAssistant.resolveColor(context, id)
    else ColorAssistant.getColorCompat(context, id)

/**
 * The window helpers for callers that name the object, with the bar colour taken from a theme
 * attribute instead of a colour resource.
 */
object WindowBarUtils {

    fun copyBarAppearance(to: Window, from: Window) {
        to.copyBarAppearance(from)
    }

    /**
     * Both bars take the colour of colorAttrRes in the context's theme, or of fallbackColorAttrRes
     * when the theme does not define the first; with neither, the bars keep their colour. Dark
     * bars get light icons, light bars dark icons (from API 23 for the status bar and API 26 for
     * the navigation bar).
     */
    fun setBarColorsWithFallback(
        window: Window,
        context: Context,
        @AttrRes colorAttrRes: Int,
        @AttrRes fallbackColorAttrRes: Int,
        isDarkNavBar: Boolean,
    ) {
        // The fallback attribute is looked up only when the first one gives no colour.
        val color = resolveColor(context, colorAttrRes) ?: resolveColor(context, fallbackColorAttrRes)
        if (color != null) {
            window.statusBarColor = color
            // Below API 26 the navigation bar is recoloured only when isDarkNavBar is true. From
            // API 26 it always follows the status bar.
            if (SDK_INT >= Build.VERSION_CODES.O || isDarkNavBar) {
                window.navigationBarColor = color
            }
        }
        // Runs even when no colour resolved, so the appearance can change while the bar colours
        // stay as they were.
        if (SDK_INT >= Build.VERSION_CODES.M) {
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.isAppearanceLightStatusBars = !isDarkNavBar
            if (SDK_INT >= Build.VERSION_CODES.O) {
                controller.isAppearanceLightNavigationBars = !isDarkNavBar
            }
        }
    }

    @ColorInt
    private fun resolveColor(context: Context, @AttrRes attr: Int): Int? {
        val value = TypedValue()
        // An attribute id of 0, or an attribute the theme does not define, gives null. Passing
        // true follows references to their final value.
        if (attr == 0 || !context.theme.resolveAttribute(attr, value, true)) return null
        return when {
            // A value backed by a resource id is read through ContextCompat.getColor. An inline
            // colour literal is returned as it is, and any other type, such as a dimension, gives
            // null.
            value.resourceId != 0 -> ContextCompat.getColor(context, value.resourceId)
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT -> value.data
            else -> null
        }
    }
}
