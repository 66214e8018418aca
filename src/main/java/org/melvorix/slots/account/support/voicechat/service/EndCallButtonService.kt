/*
 * Shows a floating end-call button as an overlay window on top of other apps for as long as the
 * service runs. onCreate injects the SIP presenter, adds the button to the window manager in the
 * bottom-end corner and scales it in from zero. The touch listener drags the button by rewriting
 * the layout params it shares with the service. A tap without a drag calls endCall, which ends the
 * call through the presenter and scales the button out. When that animation ends the service
 * stops, and onDestroy removes the view.
 */
package org.melvorix.slots.account.support.voicechat.service

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import com.melvorix.utils.animation.AnimatorHelper
import org.melvorix.slots.account.support.voicechat.di.sip.DaggerSipComponent
import javax.inject.Inject
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.account.support.voicechat.sip.SipPresenter
import org.melvorix.slots.account.support.voicechat.view.EndCallButton
import org.melvorix.slots.account.support.voicechat.view.ElasticInInterpolator
import org.melvorix.ui_common.utils.AndroidUtils

class EndCallButtonService : Service() {

    @Inject
    lateinit var sipPresenter: SipPresenter

    /**
     * The safe cast yields null if the service is not a WindowManager, and every use below is
     * null-safe, so in that case the overlay is simply never shown or moved.
     */
    private val windowManagerLazy = lazy { getSystemService(Context.WINDOW_SERVICE) as? WindowManager }
    private val windowManager: WindowManager? by windowManagerLazy
    private val endCallButtonLazy = lazy { EndCallButton(applicationContext) }
    private val endCallButton: EndCallButton by endCallButtonLazy

    override fun onCreate() {
        super.onCreate()

        // This must run before anything calls endCall, because reading the lateinit sipPresenter
        // before injection throws.
        DaggerSipComponent.builder()
            .appModule(ApplicationLoader.instance.appComponent.appModule())
            .build()
            .injectEndCallButtonService(this)

        val layoutParams =
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                AndroidUtils.getOverlayWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
                .apply {
                    // With this gravity, params.x and params.y start at 0 and count from the right
                    // and bottom edges.
                    gravity = Gravity.BOTTOM or Gravity.END
                }

        endCallButton.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Starting at zero scale keeps the button from appearing full size for a frame before the
        // scale-in animation runs.
        endCallButton.scaleX = 0f
        endCallButton.scaleY = 0f
        windowManager?.addView(endCallButton, layoutParams)
        AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(endCallButton, "scaleX", 0f, 1f))
                .with(ObjectAnimator.ofFloat(endCallButton, "scaleY", 0f, 1f))
            interpolator = ElasticInInterpolator(600f)
            duration = 600
            start()
        }
        // The listener gets this same params object and changes it in place, so its x and y stay
        // the button's current position.
        endCallButton.setOnTouchListener(
            EndCallButtonTouchListener(
                params = layoutParams,
                service = this
            )
        )
    }

    private fun animateOut() {
        AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(endCallButton, "scaleX", 1f, 0f))
                .with(ObjectAnimator.ofFloat(endCallButton, "scaleY", 1f, 0f))
            interpolator = FastOutSlowInInterpolator()
            duration = 400
            // stopSelf leads to onDestroy, which removes the view, so removal waits until the 400
            // ms shrink has finished.
            addListener(AnimatorHelper(onEnd = {
                stopSelf()
            }))
            start()
        }
    }

    private class EndCallButtonTouchListener(
        private val params: WindowManager.LayoutParams,
        private val service: EndCallButtonService
    ) : View.OnTouchListener {

        /**
         * The window position and raw screen coordinates are captured on ACTION_DOWN; move and up
         * events measure their deltas from these.
         */
        private var initialX: Int = 0
        private var initialY: Int = 0
        private var touchStartRawX: Float = 0f
        private var touchStartRawY: Float = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            // With a null event all three flags are false, so the else branch returns false.
            val isActionUp = event?.action == MotionEvent.ACTION_UP
            val isActionMove = event?.action == MotionEvent.ACTION_MOVE
            val isActionDown = event?.action == MotionEvent.ACTION_DOWN

            return when {
                isActionDown -> {
                    initialX = params.x
                    initialY = params.y
                    touchStartRawX = event!!.rawX
                    touchStartRawY = event.rawY

                    true
                }
                isActionUp -> {
                    val rawX = event!!.rawX
                    val rawY = event.rawY
                    // Touch slop is the platform's density-scaled distance below which a movement
                    // still counts as a tap.
                    val touchSlop = ViewConfiguration.get(service).scaledTouchSlop

                    // Only a release close to the press point ends the call; a release after a drag does not.
                    if (Math.abs(rawX - touchStartRawX) < touchSlop && Math.abs(rawY - touchStartRawY) < touchSlop) {
                        view?.performClick()
                        service.endCall()
                    }

                    true
                }
                isActionMove -> {
                    // Example: pressed at rawX 500 and moved to 450 gives x = -50, so params.x
                    // becomes initialX + 50 and the button moves 50 px left.
                    val x = (event!!.rawX - touchStartRawX).toInt()
                    val y = (event.rawY - touchStartRawY).toInt()

                    // Offsets are subtracted because the view is anchored to the bottom-end corner
                    params.x = initialX - x
                    params.y = initialY - y
                    service.windowManager?.updateViewLayout(service.endCallButton, params)

                    true
                }
                else -> false
            }
        }

    }

    /**
     * Returning null means clients cannot bind; the service only runs when it is started.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        windowManager?.removeView(endCallButton)
        super.onDestroy()
    }

    /**
     * The presenter is told to end the call right away, while the button shrinks and the service
     * stops only when the animation ends.
     */
    private fun endCall() {
        animateOut()
        sipPresenter.endCall()
    }

}
