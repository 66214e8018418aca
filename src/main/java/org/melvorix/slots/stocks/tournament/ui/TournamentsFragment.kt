/*
 * Shows the tournament list in a Moxy fragment, forwarding user actions to a presenter and drawing
 * whatever the presenter sends back through the view callbacks. Moxy builds the presenter in
 * providePresenter, which injects the fragment through Dagger before reading the lazy presenter.
 * The list adapter is created on first use and wires each item's buttons to presenter methods.
 * Views are looked up through an id cache that is emptied when the view is destroyed. The options
 * menu depends on login state: a balance widget when logged in, otherwise a login item that opens
 * the auth screen.
 */
package org.melvorix.slots.stocks.tournament.ui

import android.graphics.Rect
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import com.garretia.tournaments.data.models.AvailableTournamentResult as Tournament
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen as AuthParams
import org.melvorix.slots.common.BalanceView
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.feature.ui.view.UnauthBannerView
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.util.DateUtils
import org.melvorix.slots.util.AuthUtils
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.slots.stocks.tournament.ui.list.TournamentsAdapter
import java.util.Date

class TournamentsFragment : BaseMoxyFragment(), TournamentsView {

    /**
     * Read only in providePresenter, after injectTournaments has filled it, so it must not be
     * touched before that call.
     */
    @Inject lateinit var presenterLazy: Lazy<TournamentsPresenter>
    @Inject lateinit var router: OneXRouter

    private var balanceView: BalanceView? = null

    @InjectPresenter
    lateinit var presenter: TournamentsPresenter

    /**
     * Lazy because the bound references read presenter when they are evaluated; building the
     * adapter before Moxy assigns the lateinit presenter would throw.
     */
    private val adapterLazy = lazy {
        TournamentsAdapter(
            presenter::participate,
            presenter::openTournamentDetails,
            presenter::openTournamentGames,
            unsubscribeOnDestroy(),
        )
    }

    private val adapter by adapterLazy

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId(): Int = R.layout.fragment_tournament

    // Looks up a view of the current layout, caching found views by id.
    fun findCachedViewById(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // A miss, or a call with no root view, returns null without caching, so a later call
            // tries the lookup again.
            cached = getView()?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    fun clearViews() {
        viewCache.clear()
    }

    override fun initViews() {
        super.initViews()

        (findCachedViewById(ViewIds.unauth_banner) as UnauthBannerView).run {
            setAuthButtonClick {
                router.navigateTo(AuthParams())
            }
        }

        (findCachedViewById(ViewIds.unauth_banner) as UnauthBannerView).run {
            setTextMessage()
        }

        (findCachedViewById(ViewIds.rv_tournaments) as RecyclerView).run {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified name is needed because inside run a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@TournamentsFragment.adapter
            addItemDecoration(SpacingDecoration())
        }
    }

    override fun updateTournament(tournament: Tournament) {
        adapter.updateTournament(tournament)
    }

    override fun showTournamentsList(tournaments: List<Tournament>) {
        adapter.setItems(tournaments)
    }

    @ProvidePresenter
    fun providePresenter(): TournamentsPresenter {
        ForegroundComponentHelper.getComponent().injectTournaments(this)
        return presenterLazy.get()
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment while the RecyclerView is recreated with each
        // view, so detaching it drops the link to the destroyed list; the cache is cleared after
        // super for the same reason.
        view?.findViewById<RecyclerView>(ViewIds.rv_tournaments)?.adapter = null
        super.onDestroyView()
        clearViews()
    }

    override fun setBalance(balance: String) {
        // Does nothing when the unauthorized menu is shown, because balanceView stays null there.
        // The presenter sends the balance already formatted with its currency symbol.
        balanceView?.setBalance(balanceValue = balance, balanceSymbol = "")
    }

    override fun setupUnauthView(visible: Boolean) {
        (findCachedViewById(ViewIds.unauth_banner) as UnauthBannerView).setVisibleOrGone(visible)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Login state is read only when the menu is built, so the menu shown matches the state at
        // that moment.
        if (AuthUtils.isLoggedIn()) {
            inflater.inflate(R.menu.menu_stocks, menu)
            val balanceMenuItem = menu.findItem(R.id.balance)
            setupBalanceMenuItem(balanceMenuItem)
        } else {
            inflater.inflate(R.menu.menu_stocks_unauthorized, menu)
            val loginMenuItem = menu.findItem(R.id.action_login)
            setupLoginMenuItem(loginMenuItem)
        }
    }

    private fun setupBalanceMenuItem(balanceMenuItem: MenuItem) {
        // Kept so setBalance has a target, and this cast fails if the menu's action view is not a
        // BalanceView.
        balanceView = balanceMenuItem.actionView as BalanceView

        balanceView?.setOnClickListener {
            // A custom action view takes the click itself, so the click is passed on by hand to
            // reach the menu handler.
            onOptionsItemSelected(balanceMenuItem)
        }

        balanceView?.setOnReplenishAction {
            PaymentActivity.start(requireContext(), true)
        }

        // Requests the balance as soon as the widget exists, so the presenter's setBalance reply
        // has somewhere to land.
        presenter.loadBalance()
    }

    private fun setupLoginMenuItem(loginMenuItem: MenuItem) {
        loginMenuItem.actionView.setOnClickListener {
            onOptionsItemSelected(loginMenuItem)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.open_rule -> {
                presenter.openRules()
            }
            R.id.balance, R.id.action_balance -> presenter.loadBalance()
            R.id.action_login -> router.navigateTo(AuthParams())
        }

        // The base result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Not cancelable, so the dialog closes only through its button.
     */
    override fun showParticipateFailedDialog(message: String) {
        MessageDialog.newInstance(
            title = getString(R.string.error),
            message = message,
            positiveButtonText = getString(R.string.close_window),
            isCancelable = false,
            statusImage = MessageDialog.StatusImage.WRONG
        )
            .show(childFragmentManager, MessageDialog.tag)
    }

    /**
     * The image and both texts are always shown or hidden together as one empty state.
     */
    override fun setupEmptyView(visible: Boolean) {
        (findCachedViewById(ViewIds.iv_tournament) as ImageView).setVisibleOrGone(visible)
        (findCachedViewById(ViewIds.tv_tournament_soon_title) as TextView).setVisibleOrGone(visible)
        (findCachedViewById(ViewIds.tv_tournament_soon_message) as TextView).setVisibleOrGone(visible)
    }

    override fun showParticipateSuccessDialog(
        message: String,
        dateStart: Date,
        dateEnd: Date,
    ) {
        // The start date fills the template's first argument and the end date its second.
        val formatMessage = java.lang.String.format(
            getString(R.string.tournament_period),
            DateUtils.formatDateTime(dateStart),
            DateUtils.formatDateTime(dateEnd)
        )

        MessageDialog.newInstance(
            title = message,
            message = formatMessage,
            positiveButtonText = getString(R.string.sea_battle_the_battle_begins),
            isCancelable = false,
            statusImage = MessageDialog.StatusImage.DONE
        )
            .show(childFragmentManager, MessageDialog.tag)
    }

    private class SpacingDecoration() : RecyclerView.ItemDecoration() {
        /**
         * Read once from application resources when the decoration is built.
         */
        private val spacing =
            ApplicationLoader.instance.resources.getDimensionPixelSize(R.dimen.padding_16)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = spacing
            outRect.right = spacing
            // With padding_16 resolving to 48 px, each item gets 48 px at the sides and 96 px
            // below, and only the first item gets 48 px above, so neighbouring items sit 96 px
            // apart.
            outRect.bottom = 2 * spacing
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = spacing
            else
                outRect.top = 0
        }
    }
}
