/*
 * Fades the given views out as an AppBarLayout collapses, and keeps them fully hidden near full
 * collapse. attachFadeViews registers an offset listener and a lifecycle observer, and holds one
 * reference to each. When the owner reaches ON_DESTROY, both are unregistered and the references
 * cleared. The fields hold only the most recent attachment.
 */
package org.melvorix.ui_common.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarFadeHelper {
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    private var lifecycleObserver: LifecycleEventObserver? = null

    companion object {
        /**
         * Offsets are zero or negative while collapsing. For totalScrollRange 400, integer
         * division gives 400/8 = 50. An offset of -100 gives 50 / -100 * -1 = 0.5, and an offset
         * of -50 gives 1.0. An offset of 0 gives 1.
         */
        private fun updateViewAlpha(views: Array<out View>, appBarLayout: AppBarLayout, offset: Int) {
            for (view in views) {
                view.alpha = if (offset != 0) {
                    (appBarLayout.totalScrollRange / 8).toFloat() / offset * -1
                } else {
                    1f
                }
            }

            // From within 20 px of full collapse (|offset| >= 380 for range 400), every view is
            // forced to alpha 0.
            if (abs(offset) >= appBarLayout.totalScrollRange - 20) {
                for (index in views.indices) {
                    views[index].alpha = 0f
                }
            }
        }

        private fun handleLifecycleEvent(
            helper: AppBarFadeHelper, appBarLayout: AppBarLayout, lifecycleOwner: LifecycleOwner, source: LifecycleOwner, event: Lifecycle.Event
        ) {
            // Teardown runs only on ON_DESTROY. No other event changes anything.
            if (event == Lifecycle.Event.ON_DESTROY) {
                helper.removeOffsetListener(appBarLayout, lifecycleOwner)
            }
        }
    }

    fun attachFadeViews(appBarLayout: AppBarLayout, lifecycleOwner: LifecycleOwner, vararg views: View) {
        addOffsetListener(appBarLayout, views)
        observeLifecycle(appBarLayout, lifecycleOwner)
    }

    private fun addOffsetListener(appBarLayout: AppBarLayout, views: Array<out View>) {
        val listener = AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            updateViewAlpha(views, appBar, offset)
        }
        appBarLayout.addOnOffsetChangedListener(listener)
        offsetListener = listener
    }

    private fun observeLifecycle(appBarLayout: AppBarLayout, lifecycleOwner: LifecycleOwner) {
        val observer = LifecycleEventObserver { source, event ->
            handleLifecycleEvent(this, appBarLayout, lifecycleOwner, source, event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        lifecycleObserver = observer
    }

    private fun removeOffsetListener(appBarLayout: AppBarLayout, lifecycleOwner: LifecycleOwner) {
        appBarLayout.removeOnOffsetChangedListener(offsetListener)
        lifecycleObserver?.let { lifecycleOwner.lifecycle.removeObserver(it) }
        offsetListener = null
        lifecycleObserver = null
    }
}
