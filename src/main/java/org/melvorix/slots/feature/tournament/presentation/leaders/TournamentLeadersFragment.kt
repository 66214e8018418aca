/*
 * Renders one tournament's leaderboard: a card with the image, prize fund, name and period, the
 * current user's points, place and prize, and a list of winners. The tournament id goes from
 * newInstance into the arguments bundle, then into the presenter that Moxy gets from
 * createPresenter, and the presenter answers with showStatus, showDialog and showItems.
 * createPresenter reads the injected factory, so the Dagger injection in onPreCreate must already
 * have run. onScreenReady styles the header row and attaches the adapter that showItems later
 * fills.
 */
package org.melvorix.slots.feature.tournament.presentation.leaders

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.promo.view2.GameListView
import app.tournament.leaders.TournamentLeadersAdapter
import app.ui.ids.ViewIds
import base.BaseToolbarFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.melvorix.onexcore.utils.MoneyFormatter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.tournament.presentation.customs.GradientTextView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.DateFormatter
import org.melvorix.ui_common.utils.AndroidUtils
import tournament.TournamentFullInfo
import tournament.TournamentWinner

class TournamentLeadersFragment : BaseToolbarFragment(), GameListView {

    /**
     * Lazy because the bound reference presenter::userIdChecker reads the lateinit presenter when
     * it is built, so the first use, in onScreenReady or showItems, must come after Moxy has set
     * the presenter.
     */
    private val adapter: TournamentLeadersAdapter by lazy {
        TournamentLeadersAdapter(
            presenter::userIdChecker
        )
    }

    @Inject
    lateinit var tournamentLeadersPresenterFactory: DiComponent.TournamentLeadersPresenterInjector

    @InjectPresenter
    lateinit var presenter: TournamentLeadersPresenter

    /**
     * The id must be set here, before the first attach, because the presenter's load uses it; a
     * missing key already yields 0 from getLong, and the 0L fallback covers a null arguments
     * bundle.
     */
    @ProvidePresenter
    fun createPresenter(): TournamentLeadersPresenter = tournamentLeadersPresenterFactory.createPresenter(findRouter())
        .also { it.setTournamentId(arguments?.getLong("TOURNAMENT_ID") ?: 0L) }

    override fun showItems(leaders: List<TournamentWinner>) {
        adapter.setItems(leaders)
    }

    override fun showStatus(tournament: TournamentFullInfo) {

        // The URL arrives already absolute from the presenter; the image is center-cropped and its
        // corners rounded by 12 dp converted to pixels.
        Glide.with(this).load(tournament.imageUrl)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(AndroidUtils.dpToPx(requireContext(), 12f))))
            .into(requireView().findViewById<ImageView>(ViewIds.image_tournament))

        requireView().findViewById<GradientTextView>(ViewIds.tv_prize_fund_value).text =
            MoneyFormatter.formatWithCurrency(tournament.prizeFund, tournament.currency)
        requireView().findViewById<TextView>(ViewIds.tv_tournament_name).text = tournament.name
        // The start and end dates are formatted by DateFormatter and passed to the
        // tournament_period string in that order.
        requireView().findViewById<TextView>(ViewIds.tv_tournament_period).text =
            String.format(
                getString(R.string.tournament_period),
                DateFormatter.formatDateTime(tournament.dateStart),
                DateFormatter.formatDateTime(tournament.dateEnd)
            )

    }

    override fun showDialog(points: String, place: String, prize: String) {
        requireView().findViewById<TextView>(ViewIds.tv_points_value).text = points
        // The presenter sends "-" for a user with place 0, and that is shown as the long_dash
        // resource instead.
        requireView().findViewById<TextView>(ViewIds.tv_place_value).text =
            if (place == "-") getString(R.string.long_dash) else place
        requireView().findViewById<TextView>(ViewIds.tv_prize_value).text = prize
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the rules item as handled; every other item goes to the base class.
        if (item.itemId == R.id.open_rule) {
            presenter.openRules()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectTournamentLeadersFragment(this)
    }

    override val layoutResId: Int
        get() = R.layout.fragment_tournament_leaders

    override val actionBarTitleRes: Int get() = R.string.tournament_leaders_title

    override fun onScreenReady() {
        super.onScreenReady()
        // Styles the static column header of the list with the base_800 background and 13 sp
        // labels, since the TextView textSize setter takes sp.
        requireView().findViewById<View>(ViewIds.leaders_header).run {
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_800
                )
            )
            findViewById<TextView>(R.id.tv_place).textSize = 13f
            findViewById<TextView>(R.id.tv_id_mask).textSize = 13f
            findViewById<TextView>(R.id.tv_points).textSize = 13f
            findViewById<TextView>(R.id.tv_prize).textSize = 13f
        }

        requireView().findViewById<RecyclerView>(ViewIds.rv_tournament_leaders).run {
            layoutManager =
                LinearLayoutManager(context)
            // Qualified because inside run the bare name adapter is the RecyclerView's own
            // property; this line assigns the fragment's lazy adapter and so also creates it.
            adapter = this@TournamentLeadersFragment.adapter
        }
    }

    companion object {
        /**
         * The key must match the one read in createPresenter, or the presenter loads tournament 0.
         */
        fun newInstance(id: Long): TournamentLeadersFragment {
            return TournamentLeadersFragment().apply {
                arguments = Bundle().apply {
                    putLong("TOURNAMENT_ID", id)
                }
            }
        }
    }
}
