/*
 * Converts colour resources and theme attributes into colour ints and two-state ColorStateLists
 * (disabled, and everything else). Theme lookups all go through resolveColor, which reuses one
 * shared TypedValue.
 */
package com.melvorix.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorAssistant {

    /**
     * Reused by every resolveColor call; each call overwrites it and reads the result straight
     * away.
     */
    private var t_val = TypedValue()

    fun getColorCompat(context: Context, @ColorRes colorId: Int): Int =
            ContextCompat.getColor(context, colorId)

    @ColorInt
    fun resolveColor(context: Context, @AttrRes attrResId: Int, isResId: Boolean = false): Int {
        // resolveRefs = true follows attribute references, so data holds the final colour; with
        // isResId the resource id found during the lookup is returned instead.
        context.theme.resolveAttribute(attrResId, t_val, true)
        return if (isResId) t_val.resourceId else t_val.data
    }

    /**
     * ColorStateList picks the first matching state set, so the disabled entry must come before
     * the empty set, which matches every state.
     */
    fun createColorStateList(context: Context, @AttrRes enabledAttr: Int, @AttrRes disabledAttr: Int) =
            ColorStateList(arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ), intArrayOf(
                resolveColor(context, disabledAttr),
                resolveColor(context, enabledAttr)
            )
            )

    /**
     * Same states as createColorStateList, from colour resources instead of theme attributes.
     */
    fun createColorStateListFromRes(context: Context, @ColorRes enabledColor: Int, @ColorRes disabledColor: Int) =
            ColorStateList(arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ), intArrayOf(
                getColorCompat(context, disabledColor),
                getColorCompat(context, enabledColor)
            )
            )


}
