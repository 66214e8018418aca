package org.melvorix.ui_common.utils

import android.view.View

/** [View.setVisibleOrGone] called with the view as its argument. */
fun setVisibleOrGone(view: View, isVisible: Boolean) = view.setVisibleOrGone(isVisible)

/** [View.setInvisible] called with the view as its argument. */
fun setInvisible(view: View, isInvisible: Boolean) = view.setInvisible(isInvisible)
