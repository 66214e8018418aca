/*
 * Wheel entry: bet text, empty by default, and its image as Drawable and resource id.
 */
package com.melvorix.torsaria.features.cases.models

import android.graphics.drawable.Drawable

data class ItemWheel(
        var bet: String = "",
        val image: Drawable,
        val imageInt: Int
)
