/*
 * Runs as a started, unbound service and attaches itself to ProphylaxisPresenter as its view, so
 * the presenter's check keeps running while the service lives. An active prophylaxis event opens
 * ProphylaxisActivity. An active high-load event shows a small translucent warning overlay above
 * other apps, and an inactive one removes it. isRunning follows onCreate and onDestroy, so other
 * code can tell whether the service is up.
 */
package org.melvorix.slots.prophylaxis.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject
import maintenance.CasesModule
import maintenance.MarioView
import prophylaxis.ProphylaxisInfo
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.prophylaxis.ProphylaxisActivity
import org.melvorix.slots.prophylaxis.ProphylaxisPresenter
import org.melvorix.ui_common.utils.AndroidUtils

class ProphylaxisService : Service(), MarioView {

    @Inject
    lateinit var presenter: ProphylaxisPresenter

    /**
     * This runs in the constructor, so presenter is set before onCreate calls attachView.
     */
    init {
        CasesModule.builder().appComponent(ApplicationLoader.instance.appComponent).build().injectService(this)
    }

    private var windowManager: WindowManager? = null
    private var overlayView: View? = null

    override fun onBind(intent: Intent): Nothing? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
        presenter.destroyView(this)
        isRunning = false
        // A still-shown overlay is removed here so its window does not stay on screen after the
        // service stops.
        overlayView?.also { windowManager?.removeView(it) }
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onProphylaxisEnded() {
    }

    override fun showHighLoad(result: ProphylaxisInfo) {
        if (result.isActive) {
            // The null check keeps repeated active events from adding a second overlay.
            if (overlayView == null) {
                val context = ApplicationLoader.instance

                if (AndroidUtils.canDrawOverlays(context)) {
                    overlayView =
                        LayoutInflater.from(this).inflate(R.layout.view_technical_difficulites, null)
                    (overlayView!!.findViewById<View>(com.appsflyer.R.id.image) as? ImageView)?.setImageDrawable(
                        AppCompatResources.getDrawable(this, R.drawable.ic_high_load_warning)
                    )
                    overlayView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                    // The window wraps its content, never takes focus, and sits 16 dp above the
                    // bottom center at 70 percent opacity.
                    val layoutParams = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        AndroidUtils.getOverlayWindowType(),
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    )
                    layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    layoutParams.y = AndroidUtils.dpToPx(context, 16f)
                    layoutParams.alpha = 0.7f

                    windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    windowManager?.addView(overlayView, layoutParams)
                } else {
                    // No overlay is added in this branch and overlayView stays null, so the next
                    // active event checks the permission again.
                    AndroidUtils.requestOverlayPermission(context)
                }
            }
        } else {
            overlayView?.also {
                windowManager?.removeView(it)
                overlayView = null
            }
        }
    }

    override fun showProphylaxis(result: ProphylaxisInfo) {
        if (result.isActive) {
            // Each active event starts the activity again; the presenter then calls
            // updateProphylaxisState(false) on its interactor.
            ProphylaxisActivity.start(this, result.dateStart, result.dateEnd)
        }
    }

    companion object {
        var isRunning: Boolean = false
            private set
    }
}
