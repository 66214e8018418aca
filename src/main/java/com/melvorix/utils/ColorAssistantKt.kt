/*
 * Extension helpers that tint a Drawable or ImageView with a colour given directly, through a
 * theme attribute, or through a colour resource. Drawable helpers pick BlendModeColorFilter on API
 * 29 and above and the PorterDuff overload below that, using ColorFilterMode's two conversions.
 * ImageView helpers always take the PorterDuff path. Drawable receivers are nullable, so a null
 * drawable makes the call do nothing.
 */
@file:JvmName("ColorAssistantKt")

package com.melvorix.utils

import android.annotation.TargetApi
import android.content.Context
import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

@TargetApi(29)
fun setDrawableColorFilter(drawable: Drawable?, @ColorInt color: Int, mode: ColorFilterMode) {
    // The API check selects the filter type at runtime; @TargetApi only silences the lint warning
    // for the Q branch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        drawable?.colorFilter = BlendModeColorFilter(color, mode.toBlendMode())
    } else {
        drawable?.setColorFilter(color, mode.toPorterDuffMode())
    }
}

fun ImageView.setImageViewColorFilter(@ColorInt color: Int, mode: ColorFilterMode) {
    setColorFilter(color, mode.toPorterDuffMode())
}

@TargetApi(29)
fun Drawable?.setDrawableColorFilterByAttr(
    context: Context,
    attrResId: Int,
    mode: ColorFilterMode = ColorFilterMode.SRC_IN
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // The attribute is resolved to its colour data, not its resource id, because isResId keeps
        // its false default.
        this?.colorFilter = BlendModeColorFilter(ColorAssistant.resolveColor(context, attrResId), mode.toBlendMode())
    } else {
        this?.setColorFilter(ColorAssistant.resolveColor(context, attrResId), mode.toPorterDuffMode())
    }
}

fun ImageView.setImageViewColorFilterByAttr(
    @AttrRes attrResId: Int,
    mode: ColorFilterMode = ColorFilterMode.SRC_IN
) {
    // The context comes from the ImageView itself, so the colour follows that view's theme.
    setColorFilter(
        ColorAssistant.resolveColor(context, attrResId),
        mode.toPorterDuffMode()
    )
}

@TargetApi(29)
fun Drawable?.setDrawableColorFilterByRes(
    context: Context,
    @ColorRes resId: Int,
    mode: ColorFilterMode = ColorFilterMode.SRC_IN
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // The resource colour is resolved through ContextCompat, so it honours the given context's
        // theme on any API level.
        this?.colorFilter = BlendModeColorFilter(ColorAssistant.getColorCompat(context, resId), mode.toBlendMode())
    } else {
        this?.setColorFilter(ColorAssistant.getColorCompat(context, resId), mode.toPorterDuffMode())
    }
}


fun ImageView.setImageViewColorFilterByRes(
    @ColorRes resId: Int,
    mode: ColorFilterMode = ColorFilterMode.SRC_IN
) {
    setColorFilter(
        ColorAssistant.getColorCompat(context, resId),
        mode.toPorterDuffMode()
    )
}
