/*
 * Adds theme choice, key filtering and toolbar lookup on top of IntellijActivity. onCreate picks a
 * day or night theme from the application's preference before the parent's onCreate inflates any
 * views. onResume and onPause flip the resumed flag that gates dispatchKeyEvent. The application
 * object must implement both NightModePrefsProvider and WelmeTecViewProvider.
 */
package org.melvorix.ui_common.moxy.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import org.melvorix.ui_common.TextAppearanceRes
import org.melvorix.ui_common.UiCommonIds
import welmetec.WelmeTecView
import welmetec.WelmeTecViewProvider
import org.melvorix.ui_common.providers.NightModePrefsProvider
import org.melvorix.ui_common.utils.setVisibleOrGone

abstract class BaseActivity : IntellijActivity() {

    /**
     * lazy keeps its first result, even null, so the first getToolbar call must come after the
     * layout holding the toolbar is set. IntellijActivity.onCreate makes that first call after
     * setContentView.
     */
    private val toolbarLazy = lazy { findViewById<Toolbar>(UiCommonIds.toolbar) }
    private var resumed: Boolean = false

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Key events are dropped while paused; the volume keys and key 141 are never passed on
        if (!resumed) {
            return false
        }
        val keyCode = event.keyCode
        return when (keyCode) {
            24, 25, 141 -> {
                false
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the theme step is skipped here; IntellijActivity.onCreate still runs in full.
        if (isFinishing) {
            super.onCreate(savedInstanceState)
            return
        }

        // The theme has to be set before super.onCreate, because the layout is inflated there. The
        // cast throws if the application does not implement NightModePrefsProvider.
        val theme: Int = if ((application as NightModePrefsProvider).isNightModeEnabled()) {
            TextAppearanceRes.AppTheme_Night
        } else {
            TextAppearanceRes.AppTheme_Light
        }
        setTheme(theme)

        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    protected fun setShadowVisible(show: Boolean) {
        // Does nothing when the current layout has no view with that id.
        findViewById<View>(UiCommonIds.shadow)?.setVisibleOrGone(show)
    }

    /**
     * The application must also implement WelmeTecViewProvider or the cast throws.
     */
    override fun getWelmeTec(): WelmeTecView =
        (application as WelmeTecViewProvider).getWelmeTecView()

    override fun getToolbar(): Toolbar? = toolbarLazy.value

    /**
     * IntellijActivity calls this at the end of onCreate, after the toolbar has been made the
     * support action bar, so setupActionBar finds it.
     */
    override fun onContentReady() {
        setupActionBar()
    }
}
