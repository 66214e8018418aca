/*
 * Shows one tournament's details: header image, prize fund, period, enter button, prize and rule
 * lists, and a horizontal strip of its games. Moxy gets the presenter through providePresenter,
 * which relies on the Dagger injection done in onPreCreate. The presenter then drives the screen
 * through the show methods. The lazily built adapters are attached in onScreenReady and filled by
 * showHeader and showTournaments. Clicks on games, the enter button and the qualify row go back to
 * the presenter.
 */
package org.melvorix.slots.feature.tournament.presentation.fullinfo

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseToolbarFragment
import app.ui.casino.GameAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.melvorix.onexcore.utils.MoneyFormatter
import decoration.GridSpacingDecoration
import casino.games.FavoriteGame as AggregatorGameWrapper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tournament_full_info.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.DateFormatter
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CustomTabsLauncher
import org.melvorix.ui_common.utils.setVisibleOrGone
import tournaments.TournamentFullInfo

class TournamentFullInfoFragment : BaseToolbarFragment(), TournamentFullInfoView {

    private val prizesAdapter by lazy(PrizesAdapterFactory)
    private val rulesAdapter by lazy(RulesAdapterFactory)
    /**
     * Lazy because it captures presenter, which is lateinit and assigned only when Moxy binds it;
     * an earlier read throws UninitializedPropertyAccessException.
     */
    private val gamesAdapter by lazy {
        GameAdapter(GameClickReference(presenter), GameFavoriteClickReference(presenter), true)
    }

    @Inject
    lateinit var tournamentFullInfoPresenterFactory: DiComponent.TournamentFullInfoPresenterInjector

    @InjectPresenter
    lateinit var presenter: TournamentFullInfoPresenter

    /**
     * The generated binder calls this to create the presenter. A fragment without arguments gives
     * tournament id 0L, and the id is set before the presenter is handed back.
     */
    @ProvidePresenter
    fun providePresenter(): TournamentFullInfoPresenter =
        tournamentFullInfoPresenterFactory.createPresenter(findRouter())
            .also { it.setTournamentId(arguments?.getLong(TOURNAMENT_ID) ?: 0L) }

    override val actionBarTitleRes: Int get() = R.string.tournament_title_rule

    override val layoutResId: Int get() = R.layout.fragment_tournament_full_info

    companion object {
        private const val TOURNAMENT_ID = "TOURNAMENT_ID"
        /**
         * Stores the id in the fragment arguments under TOURNAMENT_ID, and providePresenter reads
         * it back from there.
         */
        fun newInstance(tournamentId: Long): TournamentFullInfoFragment {
            return TournamentFullInfoFragment().apply {
                arguments = Bundle().apply {
                    putLong(TOURNAMENT_ID, tournamentId)
                }
            }
        }
    }

    /**
     * Fills tournamentFullInfoPresenterFactory, which providePresenter reads, so it has to run
     * before Moxy asks for the presenter.
     */
    override fun onPreCreate() {
        DaggerAppComponent.builder().dependencies(ApplicationLoader.instance.appComponent).build()
            .injectTournamentFullInfoFragment(this)
    }

    override fun showHeader(tournament: TournamentFullInfo, enterButtonVisible: Boolean) {
        // CenterCrop is applied first, then 12 dp corner rounding, in the order given to transform.
        Glide
            .with(this)
            .load(tournament.imageUrl)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(AndroidUtils.dpToPx(requireContext(), 12f)))
            )
            .into(image_tournament)

        tv_prize_fund_value.text =
            MoneyFormatter.formatWithCurrency(tournament.prizeFund, tournament.currency)
        tv_tournament_name.text = tournament.name

        // tournament_period is a format string that takes the formatted start and end; showStatus
        // later reuses this text in its success title.
        tv_tournament_period.text = String.format(
            getString(R.string.tournament_period),
            DateFormatter.formatDateTime(tournament.startDate),
            DateFormatter.formatDateTime(tournament.endDate))

        // The click listener is replaced on each showHeader call, so listeners never pile up; GONE
        // takes the button out of the layout.
        btn_tournament_enter.apply {
            setVisibleOrGone(enterButtonVisible)
            setOnClickListener { presenter.onEnterClick() }
        }

        ll_qualify_games.setOnClickListener { presenter.onQualifyClick() }
        // Data may arrive before or after onScreenReady attaches these adapters, and both orders
        // work because both sides use the same lazy instance.
        prizesAdapter.setItems(tournament.prizes)
        rulesAdapter.setItems(tournament.rules)
    }

    override fun showTournaments(games: List<AggregatorGameWrapper>) {
        tv_games_count.text = TextFormatter.getQuantityString2(R.plurals.games, games.size)
        gamesAdapter.setItems(games)
    }

    override fun showTournament(game: AggregatorGameWrapper) {
        gamesAdapter.updateItem(game)
    }

    /**
     * On success, the title is the pending-time text plus the period already shown in the header,
     * and the enter button is hidden at once. On failure, the given message becomes the body under
     * a generic error title. Neither dialog can be cancelled, and both are hosted by
     * childFragmentManager.
     */
    override fun showStatus(success: Boolean, message: String) {
        val msg: MessageDialog
        val title: String
        if (success) {
            title = getString(R.string.tournament_pending_time) + "\n" +
                    tv_tournament_period.text
            msg = MessageDialog.create(message,
                title,
                getString(R.string.sea_battle_the_battle_begins),
                cancel = false,
                statusImage = MessageDialog.StatusImage.DONE)
            btn_tournament_enter.setVisibleOrGone(false)
        } else {
            val succ = getString(R.string.error)
            msg = MessageDialog.create(succ,
                message,
                getString(R.string.close_window),
                cancel = false,
                statusImage = MessageDialog.StatusImage.WRONG)
        }
        msg.show(childFragmentManager,
            MessageDialog.TAG)
    }

    /**
     * Opens the given game URL in a Custom Tab; the presenter passes the URL of a newly created
     * game session.
     */
    override fun showMessage(gameUrl: String) {
        CustomTabsLauncher.openUrl(requireContext(), gameUrl)
    }

    /**
     * Sets up layout managers, spacing and adapters once the screen is ready; the prizes and rules
     * lists use identical padding_2 spacing.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        with(rv_tournament_prizes) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpacingDecoration(R.dimen.padding_2, R.dimen.padding_2))
            adapter = prizesAdapter
        }
        with(rv_tournament_prizes_rules) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpacingDecoration(R.dimen.padding_2, R.dimen.padding_2))
            adapter = rulesAdapter
        }
        with(rv_tournament_games) {
            // Games scroll sideways; false keeps the items in normal, non-reversed order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = gamesAdapter
        }
    }
}
