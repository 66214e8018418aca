package com.drarorix.gamesui.features.common.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import moxy.MvpAppCompatActivity
import welmetec.WelmeTecView

/**
 * Base of the games web screens (WebPageMoxyActivity): a Moxy activity with the hooks those
 * screens override. Dependencies are injected before the presenters are made, the layout is set,
 * then applyTheme sets the theme and the views; the locking view of the application
 * (provideAggregator) follows the screen on resume and shows its errors.
 */
abstract class ThemedMoxyActivity : MvpAppCompatActivity() {

    open val toolbar: Toolbar?
        get() = null

    protected abstract fun injectDependencies()

    abstract fun getLayoutId(): Int

    abstract fun provideAggregator(): WelmeTecView

    open fun applyTheme() = Unit

    /**
     * The title resource of the screen; 0 means no title.
     */
    open fun titleResId(): Int = 0

    /**
     * Puts the toolbar, when the layout has one, in the action bar's place, with a back arrow
     * that closes the screen.
     */
    open fun setupToolbar() {
        val bar = toolbar ?: return
        setSupportActionBar(bar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        bar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        applyTheme()
    }

    override fun onResume() {
        super.onResume()
        provideAggregator().attachActivity(this)
    }

    open fun showError(throwable: Throwable) {
        provideAggregator().setTitle(throwable.message.orEmpty())
    }
}
