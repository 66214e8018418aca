package org.melvorix.slots.games.promo

import android.view.Menu
import android.view.MenuInflater
import androidx.recyclerview.widget.LinearLayoutManager
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.recycler_view_fragment.recycler_view
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus as BonusData
import org.melvorix.games.R
import org.melvorix.slots.common.BalanceView
import org.melvorix.games.common.AppScreensGames
import org.melvorix.slots.common.AppScreens.DailyTournamentScreen
import org.melvorix.games.stock.stocks.StocksFragment.PaddingItemDecoration
import org.melvorix.slots.common.DefaultScreen
import org.melvorix.slots.common.dialogs.CustomAlertDialog as ConfirmationDialog
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.analytics.AnalyticsTracker
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.slots.games.promo.PromoGamesAdapter
import org.melvorix.slots.games.promo.BalanceView as PromoGamesView

/**
 * Shows every PromoGame in a vertical list and opens the chosen one. For a user who is not
 * authorized, it shows a dialog whose confirm button goes to DefaultScreen. Moxy obtains
 * BalancePresenter through providePresenter, which runs dependency injection first and then reads
 * the lazy provider. For authorized users the options menu hosts a BalanceView action view,
 * presenter balance results are written into it, and its replenish action starts PaymentActivity.
 */
class PromoGamesFragment : BaseMoxyFragment(), PromoGamesView {

    /**
     * Filled by injectPromoGames inside providePresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<BalancePresenter>

    @Inject
    lateinit var router: OneXRouter

    /**
     * Assigned by the presenter binder from the instance that providePresenter returns.
     */
    @InjectPresenter
    lateinit var presenter: BalancePresenter

    /**
     * Null until an authorized user's menu is created; balance updates that arrive before then are
     * dropped.
     */
    private var balanceView: BalanceView? = null

    override fun getLayoutId(): Int = R.layout.recycler_view_fragment

    override fun initViews() {
        with(recycler_view) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(PaddingItemDecoration(R.dimen.padding_16))
            // Items appear in PromoGame declaration order, and each click first records the game
            // name for analytics.
            adapter = PromoGamesAdapter(PromoGame.values().toList()) { game ->
                AnalyticsTracker.trackPromoClick(game.name)
                if (AuthUtils.isAuthorized()) openPromoGame(game) else showRegistrationDialog(game)
            }
        }
    }

    private fun openDefaultScreen() {
        router.navigateTo(DefaultScreen())
    }

    private fun openPromoGame(game: PromoGame) {
        // LUCKY_WHEEL opens as an activity titled with the promo_lucky_wheel string and given
        // BonusData.EMPTY; every other game goes through the router.
        when (game) {
            PromoGame.LUCKY_WHEEL -> NewBaseCasinoActivity.open(
                requireContext(),
                LuckyWheelActivity::class,
                getString(R.string.promo_lucky_wheel),
                BonusData.EMPTY
            )

            PromoGame.DAILY_TOURNAMENT -> router.navigateTo(DailyTournamentScreen())
            PromoGame.BONUS -> router.navigateTo(AppScreensGames.BonusFragmentScreen())
            PromoGame.JACKPOT -> router.navigateTo(AppScreensGames.JackpotFragmentScreen())
            PromoGame.DAILY_QUEST -> router.navigateTo(AppScreensGames.DailyQuestFragmentScreen())
            PromoGame.BINGO -> router.navigateTo(AppScreensGames.BingoFragmentScreen())
        }
    }

    private fun showRegistrationDialog(game: PromoGame) {
        ConfirmationDialog.newInstance(
            requireContext().getString(R.string.need_registration_title),
            requireContext().getString(R.string.need_bonus_registration_message),
            requireContext().getString(R.string.login),
            requireContext().getString(R.string.later)
        ) { dialog, value ->
            when (value) {
                // On confirm, every game leads to DefaultScreen.
                ConfirmationDialog.Result.POSITIVE -> openDefaultScreen()
                else -> dialog.dismiss()
            }
        }.show(childFragmentManager, ConfirmationDialog.TAG)
    }

    override fun showBalance(balanceValue: String, balanceSymbol: String) {
        balanceView?.setBalance(balanceValue, balanceSymbol)
    }

    /**
     * The balance already formatted with its currency (BalanceView contract; BalancePresenter
     * itself sends showBalance).
     */
    override fun updateBalance(balance: String) {
        // The whole string goes into the value slot, with an empty symbol.
        balanceView?.setBalance(balance, "")
    }

    @ProvidePresenter
    fun providePresenter(): BalancePresenter {
        // Injection must run before presenterLazy.get(), since this call is what sets the lazy
        // field.
        ForegroundComponentHelper.getComponent().injectPromoGames(this)
        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Unauthorized users get no balance item and no balance request from here.
        if (AuthUtils.isAuthorized()) {
            // Requests the balance again each time the menu is built, since results sent while
            // balanceView was null were lost.
            presenter.loadBalance()
            inflater.inflate(R.menu.menu_balance, menu)

            menu.findItem(R.id.balance).also { item ->
                balanceView = item.actionView as BalanceView
                // A custom action view takes the touches itself, so clicks are forwarded to
                // onOptionsItemSelected by hand.
                balanceView?.setOnClickListener { onOptionsItemSelected(item) }
                balanceView?.setOnReplenishAction { payment() }
                // 16 dp of right padding, converted to pixels for the current screen density.
                balanceView?.setPadding(0, 0, AndroidUtils.dpToPx(requireContext(), 16f), 0)
            }
        }
    }

    private fun payment() {
        PaymentActivity.start(requireContext(), true)
    }
}
