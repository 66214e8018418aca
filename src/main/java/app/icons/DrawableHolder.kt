/*
 * Mutable holder pairing an integer state with optional icon and background drawables.
 */
package app.icons

import android.graphics.drawable.Drawable

class DrawableHolder(var state: Int, var icon: Drawable?, var background: Drawable?)
