package com.melvorix.utils

import android.annotation.TargetApi
import android.graphics.BlendMode
import android.graphics.PorterDuff

/**
 * The blend modes the colour filters here are applied with, mapped to the API 29 BlendMode or to
 * the older PorterDuff mode.
 */
enum class ColorFilterMode {
    SRC_IN,
    SRC_ATOP,
    MULTIPLY;

    @TargetApi(29)
    fun toBlendMode(): BlendMode = when (this) {
        SRC_IN -> BlendMode.SRC_IN
        SRC_ATOP -> BlendMode.SRC_ATOP
        MULTIPLY -> BlendMode.MULTIPLY
    }

    fun toPorterDuffMode(): PorterDuff.Mode = when (this) {
        SRC_IN -> PorterDuff.Mode.SRC_IN
        SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
        MULTIPLY -> PorterDuff.Mode.MULTIPLY
    }
}
