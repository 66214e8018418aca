/*
 * Fragment for the free-bonus layout, whose play button asks the view model to act.
 * injectDependencies builds the game component from the application's dependencies provider and
 * injects the view-model factory. viewModel is created lazily from that factory, so injection must
 * finish before viewModel is first read. Views are memoized in viewCache and dropped when the view
 * is destroyed.
 */
package org.melvorix.core.presentation.bonuses

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import base.BaseBonusFragment
import telvalio.R
import app.core.di.GameComponent
import app.core.di.GameEvents
import app.core.di.GamesComponentImpl
import org.melvorix.core.di.GamesCoreDependencies
import javax.inject.Inject
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import viewmodel.factory.AssistedViewModelFactory

        class FreeBonusFragment :
            BaseBonusFragment(R.layout.fragment_games_bonus_free) {

            /**
             * Set by injectDependencies. The lazy viewModel factory reads it, so it must be
             * initialized before the first click.
             */
            @Inject
            lateinit var symeMexFreeBonusViewModelFactory: GameEvents.FreeBonusViewModelFactory

            @JvmField
            val viewCache: MutableMap<Int, View> = LinkedHashMap()

            /**
             * Created on first access and kept for the fragment's lifetime. The router comes from
             * findRouter() at that moment.
             */
            private val viewModel by viewModels<FreeBonusViewModel> {
                AssistedViewModelFactory(findRouter(), symeMexFreeBonusViewModelFactory)
            }

            /**
             * Both checks throw the same IllegalStateException. The application must implement
             * ValueProvider, and its provide() must return GamesCoreDependencies, or injection
             * fails.
             */
            override fun injectDependencies() {
                val factory = GameComponent.factory()
                val application = requireActivity().application
                if (application !is ValueProvider) {
                    throw IllegalStateException(
                        "Can not find dependencies provider for " + "$this"
                    )
                }
                if (application.provide() !is GamesCoreDependencies) {
                    throw IllegalStateException(
                        "Can not find dependencies provider for " + "$this"
                    )
                }
                // A new GamesComponentImpl is passed on every injection.
                factory
                    .create(application.provide() as GamesCoreDependencies, GamesComponentImpl())
                    .inject(this)
            }

            override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                // The play button is found through the cache after super runs. The cast throws if
                // it is missing.
                super.onViewCreated(view, savedInstanceState)

                (findCachedView(R.id.play_free_button) as AppCompatButton).setThrottledClick(
                    Timeout.TIMEOUT_2000
                ) {
                    // The throttle ignores repeated taps within the Timeout.TIMEOUT_2000 window.
                    viewModel.openGames()
                }
            }

            /**
             * Overrides the base class hook so that clearing acts on this fragment's own cache.
             */
            override fun clearViewCache() {
                viewCache.clear()
            }

            /**
             * Returns null without caching when there is no view or no such id, so a later call
             * retries.
             */
            fun findCachedView(id: Int): View? {
                val casheddView = viewCache[id]
                if (casheddView != null) {
                    return casheddView
                }
                val foundView = view?.findViewById<View>(id)
                if (foundView != null) {
                    viewCache[id] = foundView
                    return foundView
                }
                return null
            }

            override fun onDestroyView() {
                super.onDestroyView()
                clearViewCache()
            }
        }
