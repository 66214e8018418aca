package com.melvorix.torsaria.features.common.activities.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import app.bet2.StringFormatter
import common.model.GameInfo
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.GamesComponentProvider
import imageloader.ImageLoader

/**
 * Base of the game screens: takes its dependencies from the application's games component before
 * the presenters are restored, then lets the screen bind its views once the content and the
 * toolbar are in place. The three managers are filled by BaseActivityMembersInjector.
 */
abstract class BaseActivity : org.melvorix.ui_common.moxy.activities.BaseActivity() {

    lateinit var imageManager: ImageLoader

    lateinit var stringsManager: StringFormatter

    lateinit var gamesAppSettingsManager: GameInfo

    protected abstract fun injectDependencies(gamesComponent: GamesComponent)

    @LayoutRes
    protected open fun getLayoutId(): Int = 0

    override fun getLayoutResId(): Int = getLayoutId()

    /**
     * Runs after onContentReady, so a screen's own listeners replace the common ones.
     */
    protected open fun initViews() {}

    override fun onBeforeCreate() {
        injectDependencies((application as GamesComponentProvider).gamesComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base leaves a finishing activity without content, so there is nothing to bind.
        if (!isFinishing) initViews()
    }

    open fun showProgress(show: Boolean) = setProgressVisible(show)

    /** Holds the screens' start helpers (promo/memories MemoriesNames: startForResult). */
    companion object
}
