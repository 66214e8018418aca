/*
 * Renders the tournament list screen and passes its events to the presenter. Component injection
 * fills the presenter factory, and Moxy then creates the presenter through it. The presenter's
 * commands drive a RecyclerView, an unauthorized banner, a coming-soon placeholder and message
 * dialogs. Row clicks in the adapter call presenter methods directly, and the banner's button asks
 * the presenter to open the login screen. The adapter lives as long as the fragment, so the
 * RecyclerView is detached from it when the view is destroyed.
 */
package org.melvorix.slots.feature.tournament.presentation

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseToolbarFragment
import app.ui.ids.ViewIds
import java.util.Date
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.ui.view.UnauthBannerView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.DateFormatter
import org.melvorix.ui_common.utils.setVisibleOrGone
import tournament.TournamentAdapter
import tournamentmodel.TournamentItem

class TournamentsFragment : BaseToolbarFragment(), TournamentView {

    /**
     * Moxy assigns this through the presenters binder, which obtains the instance from
     * createPresenter.
     */
    @InjectPresenter
    lateinit var presenter: TournamentsPresenter

    @Inject
    lateinit var tournamentsPresenterFactory: DiComponent.TournamentsPresenterInjector

    override val isBottomNavVisible: Boolean
        get() = true

    /**
     * The adapter is lazy so the presenter method references are read only on first access in
     * onScreenReady, after Moxy has assigned the presenter. Building it at construction would read
     * the lateinit field before it is set.
     */
    private val adapter by lazy {
        TournamentAdapter(
            presenter::onParticipateClicked,
            presenter::onFullInfoClicked,
            presenter::onShowLeadersClicked,
            visibilityTransformer(),
        )
    }

    /**
     * Must run before createPresenter, because createPresenter reads tournamentsPresenterFactory
     * and this component injection is what fills it.
     */
    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .dependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectTournamentsFragment(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        requireView().findViewById<UnauthBannerView>(ViewIds.unauth_banner).apply {
            setAuthButtonClick { presenter.openPromoScreen() }
            setTextMessage()
        }
        with(requireView().findViewById<RecyclerView>(ViewIds.rv_tournaments)) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TournamentsFragment.adapter
            addItemDecoration(SpacingItemDecoration())
        }
    }

    override fun showErrorMessage(message: String) {
        MessageDialog.create(
            title = getString(R.string.error),
            message = message,
            positiveButtonTitle = getString(R.string.close_window),
            cancel = false,
            statusImage = MessageDialog.StatusImage.WRONG
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    /**
     * The localized template takes the formatted start and end dates as its two arguments, and the
     * server message becomes the dialog title.
     */
    override fun showTournamentPeriod(message: String, dateStart: Date, dateEnd: Date) {
        val period = String.format(
            getString(R.string.tournament_period),
            DateFormatter.formatDateTime(dateStart),
            DateFormatter.formatDateTime(dateEnd)
        )
        MessageDialog.create(
            title = message,
            message = period,
            positiveButtonTitle = getString(R.string.sea_battle_the_battle_begins),
            cancel = false,
            statusImage = MessageDialog.StatusImage.DONE
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    override fun setSoonVisible(isVisible: Boolean) {
        requireView().findViewById<ImageView>(ViewIds.iv_tournament).setVisibleOrGone(isVisible)
        requireView().findViewById<TextView>(ViewIds.tv_tournament_soon_title)
            .setVisibleOrGone(isVisible)
        requireView().findViewById<TextView>(ViewIds.tv_tournament_soon_message)
            .setVisibleOrGone(isVisible)
    }

    override fun setTournaments(list: List<TournamentItem>) {
        adapter.setItems(list)
    }

    override fun updateTournament(tournament: TournamentItem) {
        adapter.updateTournament(tournament)
    }

    override val layoutResId: Int get() = R.layout.fragment_tournament

    /**
     * The binder's providePresenter calls this. The factory supplies the injected dependencies,
     * and the router found for this fragment is passed in.
     */
    @ProvidePresenter
    fun createPresenter() = tournamentsPresenterFactory.createPresenter(findRouter())

    override fun showUnauthBanner(visible: Boolean) {
        requireView().findViewById<UnauthBannerView>(ViewIds.unauth_banner).setVisibleOrGone(visible)
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        private val paddingPx = ApplicationLoader.instance.resources.getDimensionPixelSize(R.dimen.padding_16)

        /**
         * Every row gets paddingPx on both sides and twice that below, but only the first row gets
         * paddingPx on top. With paddingPx 40, the list starts 40 from the top and consecutive
         * rows sit 80 apart.
         */
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            with(outRect) {
                left = paddingPx
                right = paddingPx
                bottom = paddingPx * 2
                top = if (parent.getChildAdapterPosition(view) == 0) {
                    paddingPx
                } else {
                    0
                }
            }
        }
    }

    /**
     * Detaching the adapter before the view goes stops the fragment-scoped adapter from holding on
     * to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(ViewIds.rv_tournaments)?.adapter = null
        super.onDestroyView()
    }
}
