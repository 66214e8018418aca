/*
 * Stateless helpers, shared by UI code, that read device, display, network and configuration facts
 * from a Context and schedule work on the main looper. Keyboard helpers post through a main-looper
 * Handler, so the input method request runs in a later message, not inside the caller's frame.
 * Layout helpers wrap the caller's callback in one-shot listeners that unregister themselves
 * before they delegate. Unit conversions scale by the current DisplayMetrics density or
 * scaledDensity, and results in pixels are rounded up.
 */
package org.melvorix.ui_common.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import org.melvorix.ui_common.ConfigResources
import kotlin.math.ceil

object AndroidUtils {
    private val scratchPoint = Point()

    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.getResources().getDisplayMetrics()
    }

    /**
     * Wi-Fi is checked before cellular, so a device with both connected reports "wifi". A missing
     * ConnectivityManager gives "noNetwork", and "fail" comes back only if a call throws.
     */
    fun getNetworkType(context: Context): String {
        var result = "fail"
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val wifi = cm?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val cellular = cm?.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

            result = "noNetwork"
            if (wifi != null && wifi.isConnected()) {
                result = "wifi"
            } else if (cellular != null && cellular.isConnected()) {
                result = "cell"
            }
        } catch (ignored: Exception) {
        }
        return result
    }

    /**
     * When the model starts with the manufacturer, every occurrence of the manufacturer is removed
     * and the rest is trimmed, e.g. manufacturer "Foo" and model "Foo Z1" give "Z1". Otherwise the
     * model is returned whole, with only its first letter capitalized.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.startsWith(manufacturer)) {
            return capitalize(model.replace(manufacturer, "").trim { it <= ' ' })
        } else {
            return capitalize(model)
        }
    }

    /**
     * Only the first character changes: "z1" becomes "Z1", while null or "" becomes "".
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.length == 0) {
            return ""
        }
        val first = s.get(0)
        if (Character.isUpperCase(first)) {
            return s
        } else {
            return first.uppercaseChar().toString() + s.substring(1)
        }
    }

    /**
     * toggleSoftInput flips the keyboard's state, so it hides a keyboard that is already shown.
     */
    private fun toggleKeyboard(context: Context) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    /**
     * A zero delay still goes through runOnMainThread, which posts, so the runnable never runs
     * inline, even on the main thread.
     */
    fun postDelayed2(runnable: () -> Unit, delayMillis: Int) {
        if (delayMillis == 0) {
            runOnMainThread(runnable)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ runnable() }, delayMillis.toLong())
        }
    }

    /**
     * The zero-delay post defers the toggle until the current main-thread message finishes, e.g.
     * until a view has been attached and focused.
     */
    fun showKeyboardLater(context: Context) {
        Handler(Looper.getMainLooper()).postDelayed(
            { toggleKeyboard(context) }, 0
        )
    }

    private fun hideKeyboardAndRun(
        context: Context, windowToken: IBinder?, action: () -> Unit
    ) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
        action()
    }

    /**
     * The window token is read now, at call time, not when the delay expires. A null view returns
     * at once, and the action never runs. Once the delay expires, the action runs after the hide
     * request, even when no InputMethodManager is available.
     */
    fun hideKeyboardDelayed(
        context: Context, view: View?,
        delayMillis: Int, action: () -> Unit = EmptyAction
    ) {
        if (view == null) {
            return
        }
        val windowToken = view.getWindowToken()
        Handler(Looper.getMainLooper()).postDelayed({
            hideKeyboardAndRun(
                context, windowToken,
                action
            )
        }, delayMillis.toLong())
    }

    val isSupported: Boolean
        get() {
            return false
        }

    fun getOverlayWindowType(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
    }

    private fun runPosted(action: () -> Unit) {
        action()
    }

    /**
     * Every call posts, even from the main thread, so the action always runs in a later looper
     * message.
     */
    fun runOnMainThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post { runPosted(action) }
    }

    /**
     * Any failure while reading the service is printed and treated as not low-RAM.
     */
    fun isLowRamDevice(context: Context): Boolean {
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return am.isLowRamDevice()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun isRightToLeft(context: Context): Boolean {
        val configuration = context.getResources().getConfiguration()
        return configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    fun isRtl(context: Context): Boolean {
        return context.getResources().getConfiguration().layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    fun isSdkAtLeast(version: Int): Boolean {
        return Build.VERSION.SDK_INT >= version
    }

    fun canDrawOverlays(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }

    /**
     * NEW_TASK lets this start from a non-Activity context, and the activity starts only if some
     * activity resolves the intent.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun requestOverlayPermission(context: Context) {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + context.getPackageName())
        )
        // Verify that the call will succeed
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun getScreenHeight(context: Context): Int {
        return getDisplayMetrics(context).heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        return getDisplayMetrics(context).widthPixels
    }

    fun isTablet(context: Context): Boolean {
        return context.getResources().getBoolean(ConfigResources.isTablet)
    }

    fun isLandscape(context: Context): Boolean {
        return context.getResources().getBoolean(ConfigResources.isLand)
    }

    /**
     * Read from the current theme's appcompat isLightTheme flag, so the day/night theme that the
     * app sets decides it.
     */
    fun isLightMode(context: Context): Boolean {
        val value = TypedValue()
        return context.theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true) && value.data != 0
    }

    /**
     * A density of 1.5 or lower counts as low.
     */
    fun isLowDensity(context: Context): Boolean {
        return getDisplayMetrics(context).density <= 1.5
    }

    /**
     * The current orientation is locked in place, but the sensor variant still lets the device
     * turn 180 degrees within it.
     */
    fun toggleOrientation(activity: Activity) {
        val orientation = activity.getResources().getConfiguration().orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        }
    }

    /**
     * With assumeAttached set and the view already laid out, the listener runs at once on the
     * caller's thread. Otherwise the listener runs once, at the next global layout, through a
     * self-removing wrapper.
     */
    fun whenLaidOut(
        view: View, listener: ViewTreeObserver.OnGlobalLayoutListener,
        assumeAttached: Boolean = false,
    ) {
        if (assumeAttached && ViewCompat.isLaidOut(view)) {
            listener.onGlobalLayout()
        } else {
            view.getViewTreeObserver()
                .addOnGlobalLayoutListener(OneShotGlobalLayoutListener(view, listener))
        }
    }

    fun pxToSp(context: Context, px: Float): Float {
        return px / getDisplayMetrics(context).scaledDensity
    }

    fun pxToDp(context: Context, px: Float): Float {
        return px / getDisplayMetrics(context).density
    }

    /**
     * The result is rounded up, e.g. 1 dp at density 2.625 gives ceil(2.625) = 3 px, while a
     * negative -1 dp gives ceil(-2.625) = -2. Zero skips reading the metrics.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        return if (dp == 0f) 0
        else ceil((dp * getDisplayMetrics(context).density).toDouble()).toFloat()
            .toInt()
    }

    fun spToPx(context: Context, sp: Float): Int {
        return if (sp == 0f) 0
        else ceil((sp * getDisplayMetrics(context).scaledDensity).toDouble()).toFloat()
            .toInt()
    }

    /**
     * The action runs on the view's next layout pass and is then unregistered.
     */
    fun onLayoutOnce(view: View, action: ((View) -> Unit)) {
        view.addOnLayoutChangeListener(OneShotLayoutChangeListener(action))
    }

    private object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }

    class OneShotLayoutChangeListener(private val action: ((View) -> Unit)) :
        View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // The listener removes itself before calling the action, so a layout that the action
            // triggers does not call it again.
            view.removeOnLayoutChangeListener(this)
            action(view)
        }
    }

    class OneShotGlobalLayoutListener(
        private val view: View,
        private val listener: ViewTreeObserver.OnGlobalLayoutListener,
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removal goes through the view's current ViewTreeObserver, because the one it was
            // added to may no longer be alive.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            listener.onGlobalLayout()
        }
    }

    /**
     * No check is made that any activity can handle the URL, so startActivity's
     * ActivityNotFoundException reaches the caller. NEW_TASK allows any Context.
     */
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.parse(url))
        context.startActivity(intent)
    }
}
