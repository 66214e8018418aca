/*
 * Base class for game fragments: in onCreate it builds the games Dagger component from
 * dependencies the application provides and passes it to the subclass's injectDependencies before
 * the base onCreate runs. It also maps the MVP base hooks, layoutResId and onReady, onto the names
 * game fragments override. It records whether the fragment is resumed and empties its view cache
 * on onDestroyView.
 */
package com.melvorix.torsaria.features.common.activities.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import app.games.di3.DaggerGamesComponent
import app.games.di3.GameTypeProvider
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.GamesDependencies
import app.ui.contract.BackPressHandler
import app.bet2.StringFormatter
import app.ui.base.BaseMvpFragment
import imageloader.ImageLoader
import mvp.ValueProvider
import common.model.GameInfo
import javax.inject.Inject

abstract class BaseGamesFragment : BaseMvpFragment(), BackPressHandler {
    @Inject
    lateinit var stringsManager: StringFormatter

    @Inject
    lateinit var gamesAppSettingsManager: GameInfo

    @Inject
    lateinit var imageManager: ImageLoader

    /**
     * Emptied by clearViewCache, which subclasses may override.
     */
    private val views: MutableMap<Int, View> = mutableMapOf()

    /**
     * true between onResume and onPause.
     */
    private var resumed: Boolean = false

    abstract fun injectDependencies(component: GamesComponent)

    /**
     * The layout of the game screen, under the name the game fragments give it.
     */
    @LayoutRes
    protected open fun getLayoutResId(): Int = 0

    override fun layoutResId(): Int = getLayoutResId()

    /**
     * Runs once the view is created and set up, under the name the game fragments give it.
     */
    protected open fun onScreenReady() {}

    override fun onReady() = onScreenReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no activity, or a finishing one, injection is skipped and the @Inject fields stay
        // uninitialized.
        if (activity == null || activity?.isFinishing == true) {
            super.onCreate(savedInstanceState)
            return
        }
        val component = DaggerGamesComponent.create()

        val provider = requireActivity().application

        // The application must implement ValueProvider and provide() must return
        // GamesDependencies; both failures throw IllegalStateException (error() throws it too).
        if (provider is ValueProvider) {
            val dependencies = if (provider.provide() is GamesDependencies) {
                provider.provide() as GamesDependencies
            } else {
                throw IllegalStateException("Can not find dependencies provider for $this")
            }

            injectDependencies(
                component
                    .build(
                        dependencies,
                        GameTypeProvider()
                    )
            )
        } else {
            error("Can not find dependencies provider for $this")
        }

        // Injection happens before this call, so the injected fields are set when the base
        // onCreate runs.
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

    open fun clearViewCache() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        /**
         * Runs once when the class is initialized and turns on vector loading from resources for
         * the whole process.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
