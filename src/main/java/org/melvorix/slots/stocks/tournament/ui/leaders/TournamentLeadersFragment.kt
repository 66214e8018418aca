/*
 * Shows a tournament's leaderboard screen: the banner image, prize fund, name and period, the
 * current user's prize, points and place, and a list of participants. Moxy obtains the presenter
 * through providePresenter, which runs dependency injection and passes in the tournament id read
 * from the fragment arguments. The presenter then pushes data back through showTournamentInfo,
 * showUserInfo and showLeaders. Views are found on demand and cached until onDestroyView. The
 * rules menu item forwards to the presenter.
 */
package org.melvorix.slots.stocks.tournament.ui.leaders

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dagger.Lazy
import com.garretia.tournaments.data.models.TournamentFullInfoResult as TournamentInfo
import com.garretia.tournaments.data.models.TournamentParticipantPlaceResult as TournamentLeader
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.stocks.tournament.ui.customs.GradientTextView
import org.melvorix.slots.util.ContextColors
import org.melvorix.slots.util.DateUtils
import org.melvorix.ui_common.utils.AndroidUtils
import com.garretia.utilities.MoneyFormatter
import org.melvorix.slots.stocks.tournament.ui.leaders.TournamentLeadersAdapter

class TournamentLeadersFragment : BaseMoxyFragment(), TournamentLeadersView {

    /**
     * Set by injectTournamentLeaders inside providePresenter, so it must not be read before that
     * call.
     */
    lateinit var presenterLazy: Lazy<TournamentLeadersPresenter>
    @InjectPresenter
    lateinit var presenter: TournamentLeadersPresenter

    @ProvidePresenter
    fun providePresenter(): TournamentLeadersPresenter {
        // Injection must come first because presenterLazy is read on the next line. With no
        // arguments the id falls back to 0.
        ForegroundComponentHelper.getComponent().injectTournamentLeaders(this)
        return presenterLazy.get().apply {
            setTournamentId(arguments?.getLong(TOURNAMENT_ID) ?: 0L)
        }
    }

    private val adapter by lazy {
        // Lazy, so the presenter field is already injected when initViews first touches the
        // adapter. The adapter gets the presenter's id check as a function reference.
        TournamentLeadersAdapter(presenter::userIdChecker)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the rules item as handled. Every other item goes to the default
        // handling.
        return if (item.itemId == org.melvorix.games.R.id.open_rule) {
            presenter.openRules()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // Looked-up views are kept until the fragment's view is destroyed
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * getOrPut treats a stored null like a missing key, so a lookup made before the view exists is
     * tried again on the next call instead of staying null.
     */
    fun getCachedView(viewId: Int) = viewCache.getOrPut(viewId) { view?.findViewById(viewId) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without clearing, a recreated view would be served views from the destroyed hierarchy.
        viewCache.clear()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_tournament_leaders

    override fun getTitleRes(): Int =
        R.string.tournament_leaders_title

    override fun initViews() {
        super.initViews()
        // The !! throws if the layout has no leaders_header.
        getCachedView(ViewIds.leaders_header)!!
            .setBackgroundColor(ContextColors.getColor(requireContext(), R.color.base_800))
        val tournamentHeader = getCachedView(ViewIds.leaders_header)!!
        tournamentHeader.apply {
            // These sizes apply only to this header row's column labels, not to the list items.
            findViewById<TextView>(R.id.tv_place).textSize = 13f
            findViewById<TextView>(R.id.tv_id_mask).textSize = 13f
            findViewById<TextView>(R.id.tv_points).textSize = 13f
            findViewById<TextView>(R.id.tv_prize).textSize = 13f
        }
        (getCachedView(ViewIds.rv_tournament_leaders) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TournamentLeadersFragment.adapter
        }
    }

    /**
     * The 12 dp corner radius is converted to pixels for the current display before it is given to
     * RoundedCorners.
     */
    override fun showTournamentInfo(tournament: TournamentInfo) {
        Glide
            .with(this)
            .load(tournament.img)
            .apply(
                RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(AndroidUtils.dpToPx(requireContext(), 12f)))
            )
            .into(getCachedView(ViewIds.image_tournament) as ImageView)
        (getCachedView(ViewIds.tv_prize_fund_value) as GradientTextView).text = MoneyFormatter.formatWithCurrency(
            tournament.prizePool,
            tournament.currency
        )
        (getCachedView(ViewIds.tv_tournament_name) as TextView).text = tournament.name
        (getCachedView(ViewIds.tv_tournament_period) as TextView).text = String.format(
            getString(org.melvorix.games.R.string.tournament_period),
            DateUtils.formatDateTime(tournament.dtStartUTC),
            DateUtils.formatDateTime(tournament.dtEndUTC)
        )
    }

    /**
     * The presenter sends "-" when the user has no place, and it is shown here as the long_dash
     * string.
     */
    override fun showUserInfo(prize: String, points: String, place: String) {
        (getCachedView(ViewIds.tv_points_value) as TextView).text = points
        (getCachedView(ViewIds.tv_place_value) as TextView).text =
            if (place == "-") getString(org.melvorix.games.R.string.long_dash) else place
        (getCachedView(ViewIds.tv_prize_value) as TextView).text = prize
    }

    override fun showLeaders(leaders: List<TournamentLeader>) {
        adapter.setItems(leaders)
    }

    companion object {
        private const val TOURNAMENT_ID = "TOURNAMENT_ID"

        /**
         * The id is kept in the arguments Bundle, so a fragment the system recreates can read it
         * again in providePresenter.
         */
        fun newInstance(id: Long): TournamentLeadersFragment {
            val fragment = TournamentLeadersFragment()
            val bundle = Bundle()
            bundle.putLong(TOURNAMENT_ID, id)
            fragment.arguments = bundle

            return fragment
        }
    }
}
