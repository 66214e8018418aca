/*
 * Cancels a posted Runnable when the view leaves its window, and on that first detach unregisters
 * itself from view. The caller must add it to view.
 */
package app.utils2

import android.view.View

class DetachCallbackListener(
    private val view: View,
    private val callback: Runnable
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(attachedView: View) {}

    override fun onViewDetachedFromWindow(detachedView: View) {
        view.removeOnAttachStateChangeListener(this)
        detachedView.removeCallbacks(callback)
    }

}
