/*
 * Shows the bonus list and a lucky wheel banner, and routes taps to their screens. Every BonusItem
 * constant gets one row. When a row is tapped, the login state decides between opening the bonus
 * and showing a registration dialog. The banner opens the lucky wheel activity through the router
 * instead of going to a screen.
 */
package org.melvorix.games.stock.bonuses

import androidx.recyclerview.widget.LinearLayoutManager
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import kotlinx.android.synthetic.main.fragment_bonuses.*
import org.melvorix.games.R
import org.melvorix.games.common.AppScreensGames
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.common.AppScreens
import com.drarorix.gamesui.features.common.views.SpacesRecyclerItemDecoration
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity
import org.melvorix.slots.util.AuthUtils
import org.melvorix.ui_common.router.OneXRouter

class BonusesFragment : BaseFragment() {

    /**
     * The router is read once from the application component when the fragment is constructed, and
     * it is used for every navigation here.
     */
    private var router: OneXRouter = ApplicationLoader.instance.appComponent.appModule().router

    override fun getLayoutId(): Int = R.layout.fragment_bonuses

    override fun initViews() {
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.addItemDecoration(SpacesRecyclerItemDecoration(R.dimen.padding_16))
        // BonusItem.values() gives every constant in declaration order. The row order therefore
        // follows the enum, and a new constant shows up without any change here.
        recycler_view.adapter =
            BonusAdapter(BonusItem.values().toList(), {
                if (AuthUtils.isLoggedIn()) {
                    openBonus(it)
                } else {
                    showUnauthorizedBonusDialog(it)
                }
            })

        // The activity is opened inside navigateToAction, not navigateToScreen. The call builds on
        // requireContext(), so it must run while the fragment is attached.
        lucky_wheel_banner.setOnClickListener {
            router.navigateToAction {
                NewBaseCasinoActivity.open(
                    requireContext(),
                    LuckyWheelActivity::class,
                    "Lucky Wheel",
                    LuckyWheelBonus.EMPTY
                )
            }
        }
    }

    /**
     * The dialog goes on childFragmentManager under CustomAlertDialog.TAG. Any result other than
     * POSITIVE only dismisses it.
     */
    private fun showUnauthorizedBonusDialog(bonusItem: BonusItem) {
        CustomAlertDialog.newInstance(
            titleRes = requireContext().getString(R.string.need_registration_title),
            messageText = requireContext().getString(R.string.need_bonus_registration_message),
            postitiveButtonText = requireContext().getString(R.string.login),
            negativeButtonText = requireContext().getString(R.string.later)
        ) { dialog, result ->
            when (result) {
                CustomAlertDialog.Result.POSITIVE -> openBonus(bonusItem)
                else -> dialog.dismiss()
            }
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    /**
     * The when covers all five constants. DAILY_TOURNAMENTS takes its screen from AppScreens,
     * while the other four take theirs from AppScreensGames.
     */
    private fun openBonus(item: BonusItem) {
        when (item) {
            BonusItem.BINGO -> router.navigateToScreen(AppScreensGames.BingoFragmentScreen())
            BonusItem.BONUS -> router.navigateToScreen(AppScreensGames.BonusFragmentScreen())
            BonusItem.DAILY_QUEST -> router.navigateToScreen(AppScreensGames.DailyQuestFragmentScreen())
            BonusItem.JACKPOT -> router.navigateToScreen(AppScreensGames.JackpotFragmentScreen())
            BonusItem.DAILY_TOURNAMENTS -> router.navigateToScreen(AppScreens.DailyTournamentScreen())
        }
    }

}
