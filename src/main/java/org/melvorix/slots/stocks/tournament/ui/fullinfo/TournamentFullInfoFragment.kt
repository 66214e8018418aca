/*
 * Shows one tournament's details: a banner image, the prize fund, the name and period, two rules
 * lists and a horizontal strip of qualifying games. newInstance stores the tournament id in the
 * arguments, and providePresenter reads it back to set up the presenter. The presenter then pushes
 * data in through the view methods: showTournamentFullInfo fills the header and both lists, and
 * showQualifyGames fills the games strip. User taps are forwarded to the presenter, whose answers
 * come back through updateFavouriteGame, openGame and showParticipateDialog.
 */
package org.melvorix.slots.stocks.tournament.ui.fullinfo

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import dagger.Lazy

import org.melvorix.slots.casino.maincasino.CasinoAdapter as GamesAdapter

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_tournament_full_info.*

import com.garretia.tournaments.data.models.TournamentFullInfoResult as Tournament

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.games.R
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.common.SpacesRecyclerItemDecorationSmart as SpacingItemDecoration
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.common.dialogs.MessageDialog.StatusImage
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.util.DateUtils
import org.melvorix.slots.util.StringUtils
import org.melvorix.ui_common.utils.AndroidUtils
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.CustomTabsLauncher as UrlUtils
import org.melvorix.ui_common.utils.setVisibleOrGone

import org.melvorix.slots.stocks.tournament.ui.fullinfo.adapters.TournamentDisciplinesAdapter
import org.melvorix.slots.stocks.tournament.ui.fullinfo.adapters.TournamentPrizesAdapter

class TournamentFullInfoFragment : BaseMoxyFragment(), TournamentFullInfoView {

    /**
     * Filled by injectTournamentFullInfo inside providePresenter. The Lazy wrapper delays building
     * the presenter until providePresenter calls get().
     */
    @Inject
    lateinit var presenterLazy: Lazy<TournamentFullInfoPresenter>

    /**
     * Set by Moxy from the presenter that providePresenter returns. It is lateinit, so it throws
     * if read before that happens.
     */
    @InjectPresenter
    lateinit var presenter: TournamentFullInfoPresenter

    private val prizesAdapter by lazy { TournamentPrizesAdapter() }
    private val prizeRulesAdapter by lazy { TournamentDisciplinesAdapter() }
    /**
     * The bound references read presenter when this lazy block first runs, in initViews. The
     * presenter must already be set by then.
     */
    private val gamesAdapter by lazy {
        GamesAdapter(
            onItemClick = presenter::onGameClicked,
            clickFavorite = presenter::onGameFavoriteClicked,
            showFavorite = true
        )
    }

    companion object {
        private const val TOURNAMENT_ID = "TOURNAMENT_ID"

        /**
         * providePresenter reads the id back from the arguments. If the arguments are missing, it
         * falls back to 0.
         */
        fun newInstance(tournamentId: Long) = TournamentFullInfoFragment().apply {
            arguments = Bundle().apply {
                putLong(TOURNAMENT_ID, tournamentId)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_tournament_full_info

    override fun getTitleRes() = R.string.tournament_title_rule

    /**
     * Both rules lists are vertical with padding_2 spacing, while the games strip is horizontal
     * with no decoration. Adapters are attached once here, so later updates only call setItems.
     */
    override fun initViews() {
        super.initViews()
        with(rv_tournament_prizes) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(R.dimen.padding_2, R.dimen.padding_2))
            adapter = prizesAdapter
        }

        with(rv_tournament_prizes_rules) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(R.dimen.padding_2, R.dimen.padding_2))
            adapter = prizeRulesAdapter
        }

        with(rv_tournament_games) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = gamesAdapter
        }
    }

    override fun showTournamentFullInfo(tournament: Tournament, canEnter: Boolean) {
        // The presenter has already prefixed img with the service base URL. CenterCrop runs before
        // RoundedCorners, so the 12 dp corners are cut from the cropped image. The 12 dp value is
        // converted to pixels for the current screen.
        Glide.with(this)
            .load(tournament.img)
            .apply(
                RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(AndroidUtils.dpToPx(requireContext(), 12f)))
            )
            .into(image_tournament)
        // The prize pool is formatted with the tournament's own currency, not a fixed one.
        tv_prize_fund_value.text = MoneyFormatter.formatWithCurrency(tournament.prizePool, tournament.currency)
        tv_tournament_name.text = tournament.name
        // The tournament_period format string takes the start date first and the end date second,
        // so the argument order must match its placeholders.
        tv_tournament_period.text = String.format(
            getString(R.string.tournament_period),
            DateUtils.formatDateTime(tournament.dtStartUTC),
            DateUtils.formatDateTime(tournament.dtEndUTC)
        )
        btn_tournament_enter.run {
            setVisibleOrGone(canEnter)
            // Each showTournamentFullInfo call replaces the earlier listener, so repeated loads don't
            // stack click handlers.
            setOnClickListener { presenter.joinTournament() }
        }
        // Opens the full qualifying games screen through presenter navigation for the same
        // tournament id.
        ll_qualify_games.setOnClickListener {
            presenter.onQualifyClicked()
        }

        // rulesWinners feed the prizes list and rulesPoints feed the disciplines list. Each
        // setItems call replaces that list's contents.
        prizesAdapter.setItems(tournament.rulesWinners)
        prizeRulesAdapter.setItems(tournament.rulesPoints)
    }

    override fun showQualifyGames(games: List<AggregatorGameWrapper>) {
        // The label uses the plural form picked for games.size, so for example 1 and 5 games get
        // different wording.
        tv_games_count.text = StringUtils.getQuantityString2(R.plurals.games, games.size)
        gamesAdapter.setItems(games)
    }

    /**
     * The presenter flips isFavorite on this wrapper only after the server call succeeds, and the
     * adapter then redraws that game.
     */
    override fun updateFavouriteGame(game: AggregatorGameWrapper) {
        gamesAdapter.updateGame(game)
    }

    /**
     * gameUrl is the launch URL the presenter got from the casino repository for the clicked game.
     */
    override fun openGame(gameUrl: String) {
        UrlUtils.openUrl(requireContext(), gameUrl)
    }

    /**
     * On success, a DONE dialog uses the server message as its title. On failure, a WRONG dialog
     * uses the same message as its body under a generic error title.
     */
    override fun showParticipateDialog(success: Boolean, message: String) {
        if (success) {
            // This reuses the period text already on screen, so it depends on showTournamentFullInfo
            // having run. Otherwise the layout's default text ends up in the dialog.
            val description = getString(R.string.tournament_pending_time) + "\n" +
                tv_tournament_period.text.toString()
            MessageDialog.newInstance(
                title = message,
                message = description,
                positiveButtonText = getString(R.string.sea_battle_the_battle_begins),
                cancelBtnVisible = false,
                statusImage = StatusImage.DONE
            ).show(childFragmentManager, MessageDialog.tag)
            // Hides the enter button after a join is accepted, so the user can't send another join
            // from this screen.
            btn_tournament_enter.run {
                setVisibleOrGone(false)
            }
        } else {
            MessageDialog.newInstance(
                title = getString(R.string.error),
                message = message,
                positiveButtonText = getString(R.string.close_window),
                cancelBtnVisible = false,
                statusImage = StatusImage.WRONG
            ).show(childFragmentManager, MessageDialog.tag)
        }
    }

    @ProvidePresenter
    fun providePresenter(): TournamentFullInfoPresenter {
        // Injection has to come first, because presenterLazy is a lateinit field set by this call.
        ForegroundComponentHelper.getComponent().injectTournamentFullInfo(this)
        return presenterLazy.get().apply {
            // The id is given to the presenter here, before its attachView uses it to load the
            // tournament. A missing id becomes 0.
            setTournamentId(arguments?.getLong(TOURNAMENT_ID) ?: 0L)
        }
    }
}
