package org.melvorix.ui_common.utils

import android.view.View

/** [View.setVisibleOrGone] called with the view as its argument. */
fun setVisibleOrGone(view: View, isVisible: Boolean) = view.setVisibleOrGone(isVisible)

/** [View.setInvisible] called with the view as its argument. */
fun setInvisible(view: View, isInvisible: Boolean) = view.setInvisible(isInvisible)

/** [View.setVisibleOrInvisible] under the name the old phone activation screen calls. */
fun View.visibleOrInvisible(isVisible: Boolean) = setVisibleOrInvisible(isVisible)
