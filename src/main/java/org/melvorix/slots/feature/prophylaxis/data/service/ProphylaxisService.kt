/*
 * Runs as a service with no binding (onBind returns null) that shows a small translucent overlay
 * near the bottom of the screen while prophylaxis is active. The presenter is injected in init,
 * attached in onCreate and detached and destroyed in onDestroy. It drives the service through
 * showBonusInfo, which adds or removes the overlay, and showBonusDetails, which opens
 * ProphylaxisActivity with the start and end dates. isServiceRunning is set in onCreate and
 * cleared in onDestroy.
 */
package org.melvorix.slots.feature.prophylaxis.data.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import app.prophylaxis.injection.DaggerProphylaxisComponent
import org.melvorix.games.R
import org.melvorix.slots.feature.prophylaxis.presentation.ProphylaxisActivity
import org.melvorix.slots.feature.prophylaxis.presentation.ProphylaxisPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.AndroidUtils
import app.bonus2.GameInfoView
import prophylaxis.ProphylaxisResult
import androidx.core.content.ContextCompat

class ProphylaxisService : Service(), GameInfoView {

    companion object {
        /**
         * Readable from anywhere but changed only by this class, in onCreate and onDestroy.
         */
        var isServiceRunning = false
            private set
    }

    lateinit var presenter: ProphylaxisPresenter

    private var windowManager: WindowManager? = null
    private var overlayView: View? = null

    /**
     * Runs at construction, before onCreate, so presenter must be assigned here for attachView not
     * to hit an uninitialised lateinit.
     */
    init {
        DaggerProphylaxisComponent
            .builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectService(this)
    }

    override fun onCreate() {
        super.onCreate()
        isServiceRunning = true
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
        presenter.destroyView(this)
        isServiceRunning = false

        // If the overlay is still shown when the service stops, it is taken off the window here.
        overlayView?.let {
            windowManager?.removeView(it)
        }
    }

    override fun onBind(intent: Intent): Nothing? = null

    override fun showBonusInfo(result: ProphylaxisResult) {
        // An inactive result removes the overlay and clears the reference, so a later active
        // result can add a fresh one.
        if (!result.isProphylaxisActive) {
            overlayView?.let {
                windowManager?.removeView(it)
                overlayView = null
            }
            return
        }

        // Already showing means nothing to do, so repeated active results never stack a second
        // view.
        if (overlayView != null) {
            return
        }
        // Without overlay permission the request is raised and this result is dropped; the overlay
        // appears only on a later active result once permission is granted.
        if (!AndroidUtils.canDrawOverlays(ApplicationLoader.instance)) {
            AndroidUtils.requestOverlayPermission(ApplicationLoader.instance)
            return
        }

        // Inflated with no parent because it is attached straight to the window manager, not to a
        // view hierarchy.
        overlayView = LayoutInflater.from(this).inflate(R.layout.view_technical_difficulites, null)
        (overlayView?.findViewById<View>(com.appsflyer.R.id.image) as? ImageView)?.let { imageView ->
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_high_load_warning
                )
            )
        }
        overlayView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Sized to its content and not focusable, so the window does not take key focus; the
        // translucent format allows the alpha set below.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            AndroidUtils.getOverlayWindowType(),
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        params.apply {
            // With bottom gravity, y lifts the view up from the bottom edge, here 16dp converted
            // to pixels, and alpha 0.7 leaves it partly see-through.
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            y = AndroidUtils.dpToPx(ApplicationLoader.instance, 16F)
            alpha = 0.7F
        }

        // Kept in a field so onDestroy and a later inactive result remove the view from the same
        // window manager it was added to.
        windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        windowManager?.addView(overlayView, params)
    }

    override fun showBonusDetails(result: ProphylaxisResult) {
        // Only an active result opens the activity; an inactive one is ignored.
        if (result.isProphylaxisActive) {
            ProphylaxisActivity.start(this, result.dateStart, result.dateEnd)
        }
    }

    /**
     * These three callbacks are no-ops; the overlay changes only through showBonusInfo or
     * onDestroy.
     */
    override fun hideBonusInfo() {
    }

    override fun showError(throwable: Throwable) {
    }

    override fun setProgressVisible(visible: Boolean) {
    }
}
