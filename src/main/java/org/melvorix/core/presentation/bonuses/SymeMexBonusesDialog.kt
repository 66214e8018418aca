/*
 * Shows a dialog with a refreshable list of bonuses and hands the chosen bonus back to its opener
 * as a fragment result. show sets the request key and the game flag before the dialog appears.
 * injectDependencies fills presenterLazy and the providers, and initViews wires the toolbar, list
 * and swipe refresh. Item clicks go to the presenter, which calls back into the view methods to
 * show progress, errors, content or new data. It can also select an item and dismiss, finish the
 * activity or open the lucky wheel.
 */
package org.melvorix.core.presentation.bonuses

import android.view.View
import adapters.BonusesAdapter
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import arguments.BooleanArgument
import arguments.StringArgument
import dagger.Lazy
import mvp.ValueProvider as DependenciesProvider
import images.ImageManagerProvider
import kotlinx.android.synthetic.main.fragment_one_x_game_bonuses.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.R
import app.bet2.Bonus
import org.melvorix.core.di.BonusComponentModule
import org.melvorix.core.di.GamesBonusComponentFactory
import org.melvorix.core.di.GamesCoreDependencies
import org.melvorix.core.presentation.bonuses.models.BonusModel
import org.melvorix.ui_common.moxy.dialogs.BaseMoxyDialog2
import org.melvorix.ui_common.router.AppScreensProvider
import javax.inject.Inject

class SymeMexBonusesDialog : BaseMoxyDialog2(), SymeMexBonusesView {

    @Inject
    lateinit var presenterLazy: Lazy<SymeMexBonusesPresenter>

    @Inject
    lateinit var imageManagerProvider: ImageManagerProvider

    @Inject
    lateinit var appScreensProvider: AppScreensProvider

    @InjectPresenter
    lateinit var presenter: SymeMexBonusesPresenter

    private var requestKey by StringArgument("REQUEST_SELECT_BONUS_KEY")

    private var isGameFromBonusAllowed by BooleanArgument("IS_GAME_FROM_BONUS_ALLOWED_KEY")

    /**
     * Built lazily on first use in setupRecyclerView, after the presenter and imageManagerProvider
     * are in place. The allowed flag is read only once here, so later changes to it never reach
     * the adapter.
     */
    private val adapter: BonusesAdapter by lazy {
        BonusesAdapter(presenter::onBonusClicked, imageManagerProvider, isGameFromBonusAllowed)
    }

    override fun getStatusBarColor(): Int = R.attr.statusBarColorNew

    private fun setupRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = adapter
    }

    private fun setupSwipeRefresh() {
        swipe_refresh_view.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // Pull-to-refresh asks the presenter to reload and passes true.
        presenter.loadBonuses(true)
    }

    private fun setupToolbar() {
        bonuses_toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun onNavigationClick(view: View) {
        presenter.onNavigationClicked()
    }

    override fun injectDependencies() {
        val componentFactory = GamesBonusComponentFactory.factory()
        val application = requireActivity().application
        if (application !is DependenciesProvider || application.dependencies() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory
            .create(application.dependencies() as GamesCoreDependencies, BonusComponentModule())
            .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_one_x_game_bonuses

    override fun initViews() {
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
    }

    override fun showProgress(show: Boolean) {
        progress_view.isVisible = show
    }

    override fun onItemSelected(item: Bonus) {
        // The result is posted under the caller's requestKey, with the bonus stored under a fixed
        // key, so the listener must use both. bundleOf accepts only value types that a Bundle can
        // hold.
        setFragmentResult(
            requestKey,
            bundleOf("RESULT_ON_ITEM_SELECTED_LISTENER_KEY" to item)
        )
        dismiss()
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun hideRefresh() {
        // Re-enables the swipe control and stops its spinner, changing each one only when it
        // differs.
        if (!swipe_refresh_view.isEnabled) {
            swipe_refresh_view.isEnabled = true
        }
        if (swipe_refresh_view.isRefreshing) {
            swipe_refresh_view.isRefreshing = false
        }
    }

    override fun showDataError() {
        // Both error states hide the list and show an animation, and showContent reverses this.
        error_view.setJson(R.string.lottie_data_error)
        error_view.isVisible = true
        recycler_view.isVisible = false
    }

    override fun showUniversalError() {
        error_view.setJson(R.string.lottie_universal_error)
        error_view.isVisible = true
        recycler_view.isVisible = false
    }

    override fun close() {
        // Finishes the host activity, while dismissDialog closes only this dialog.
        activity?.finish()
    }

    override fun showContent() {
        error_view.isVisible = false
        recycler_view.isVisible = true
    }

    @ProvidePresenter
    fun createPresenter(): SymeMexBonusesPresenter = presenterLazy.get()

    override fun updateBonuses(list: List<BonusModel>) {
        adapter.update(list)
    }

    override fun openLuckyWheel() {
        appScreensProvider.openLuckyWheel(requireContext(), getString(R.string.promo_lucky_wheel))
    }

    companion object {
        /**
         * Used as the fragment tag in show.
         */
        val TAG: String = SymeMexBonusesDialog::class.java.simpleName

        fun show(
            requestKey: String,
            fragmentManager: FragmentManager,
            isGameFromBonusAllowed: Boolean,
        ) {
            // Both arguments are assigned before show, so they are set before the adapter reads
            // isGameFromBonusAllowed.
            SymeMexBonusesDialog().apply {
                this.requestKey = requestKey
                this.isGameFromBonusAllowed = isGameFromBonusAllowed
            }.show(fragmentManager, TAG)
        }
    }
}
