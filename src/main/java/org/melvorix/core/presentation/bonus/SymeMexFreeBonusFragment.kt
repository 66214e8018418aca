/*
 * Shows a free-bonus screen whose play button forwards the tap to its presenter.
 * injectDependencies builds the bonus component from the application's dependencies and fills
 * presenterLazy, which createPresenter reads when the presenter is requested.
 */
package org.melvorix.core.presentation.bonus

import android.view.View
import dagger.Lazy
import mvp.ValueProvider as DependenciesProvider
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import kotlinx.android.synthetic.main.fragment_games_bonus_free.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.R
import org.melvorix.core.di.BonusComponentModule
import org.melvorix.core.di.GamesBonusComponentFactory
import org.melvorix.core.di.GamesCoreDependencies
import javax.inject.Inject

class SymeMexFreeBonusFragment : BaseMoxyFragment(), FreeBonusView {

    override fun initViews() {
        super.initViews()
        // This is a plain click listener, so every tap reaches the presenter, including quick
        // repeats.
        play_free_button.setOnClickListener {
            onPlayClicked(it)
        }
    }

    override fun injectDependencies() {
        val componentFactory = GamesBonusComponentFactory.factory()
        val application = requireActivity().application
        // Both checks must pass before the cast below, or the fragment stops right away with
        // IllegalStateException.
        if (application !is DependenciesProvider || application.dependencies() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory
            .create(application.dependencies() as GamesCoreDependencies, BonusComponentModule())
            .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_games_bonus_free

    @Inject
    lateinit var presenterLazy: Lazy<SymeMexFreeBonusPresenter>

    @InjectPresenter
    lateinit var presenter: SymeMexFreeBonusPresenter

    /**
     * Reads presenterLazy, so injectDependencies must already have run, or the lateinit access
     * throws.
     */
    @ProvidePresenter
    fun createPresenter(): SymeMexFreeBonusPresenter = presenterLazy.get()

    private fun onPlayClicked(view: View?) {
        presenter.onPlayFreeClicked()
    }
}
