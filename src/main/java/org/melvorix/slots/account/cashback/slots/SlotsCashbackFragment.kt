/*
 * Runs the cashback screen, which shows the user's experience against the next level, the list of
 * cashback levels, the sum ready to pay out, a pay-out button and a menu entry that opens the
 * cashback rules. Moxy calls providePresenter, which fills the Dagger fields before it takes the
 * presenter from presenterLazy. The presenter then drives the screen through the BririZa methods:
 * setupAuthViews, then the level list and experience, then the sum, then a dialog after each
 * pay-out. Taps and menu picks go back to the presenter or the router.
 */
package org.melvorix.slots.account.cashback.slots

import org.melvorix.slots.account.cashback.slots.ui.CashbackLevelAdapter as LevelsAdapter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.slots.account.cashback.slots.view.SlotsBririZa as BririZa
import com.garretia.feature.info.rules.presentation.models.RuleData
import dagger.Lazy
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackUserInfo
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_slots_cashback.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.account.cashback.CashbackCardTitleView
import org.melvorix.slots.account.cashback.slots.models.LevelInfoModel.Level
import org.melvorix.slots.account.cashback.slots.presenter.CashbackPresenter
import org.melvorix.slots.common.RulesScreen as RuleScreen
import com.drarorix.gamesui.features.common.views.SpacesRecyclerItemDecoration as SpaceItemDecoration
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.util.RuleHelper
import org.melvorix.slots.util.extensions.toStyledText
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setVisibleOrGone

class SlotsCashbackFragment : BaseMoxyFragment(), BririZa {

    @Inject
    lateinit var presenterLazy: Lazy<CashbackPresenter>

    @Inject
    lateinit var router: OneXRouter

    @InjectPresenter
    lateinit var presenter: CashbackPresenter

    override fun getLayoutId(): Int =
        R.layout.fragment_slots_cashback

    /**
     * Taps on the pay-out button are debounced, so several quick taps make a single
     * presenter.payOut call.
     */
    override fun initViews() {
        super.initViews()

        cash_back_pay_out.debounceClick { presenter.payOut() }
    }

    /**
     * linear is true when user levels are on. In that case the levels are a one-column list with
     * spacing and the experience block is shown. Otherwise they are a two-column grid with bottom
     * padding, and the experience block is hidden.
     */
    override fun setupAuthViews(linear: Boolean) {
        recycler_view.run {
            if (linear) {
                // setupAuthViews runs again on every refresh, including after each pay-out. The
                // count check stops a second SpaceItemDecoration from stacking extra spacing.
                if (itemDecorationCount == 0)
                    addItemDecoration(SpaceItemDecoration(R.dimen.padding_16))
                layoutManager = LinearLayoutManager(this@SlotsCashbackFragment.context)
            } else {
                setPadding(0, 0, 0, this@SlotsCashbackFragment.resources.getDimension(R.dimen.padding_16).toInt())
                layoutManager = GridLayoutManager(this@SlotsCashbackFragment.context, 2)
            }
        }

        constraint_cashback_info.setVisibleOrGone(linear)
    }

    /**
     * Injection has to come before presenterLazy.get(). Otherwise the lateinit field is read
     * before it is set and throws UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): CashbackPresenter {
        ForegroundComponentHelper.getComponent().injectSlotsCashback(this)
        return presenterLazy.get()
    }

    /**
     * Only ALERT gets the error title. Every other status, DONE included, gets the success title.
     */
    override fun showMessageDialog(message: String, status: MessageDialog.StatusImage) {
        val title = if (status == MessageDialog.StatusImage.ALERT) {
            getString(R.string.error)
        } else {
            getString(R.string.success)
        }
        val dialog = MessageDialog.newInstance(
            title = title,
            message = message,
            positiveButtonText = getString(R.string.close),
            statusImage = status
        )
        dialog.show(childFragmentManager, MessageDialog.tag)
    }

    /**
     * Experience is rounded to a whole number first. For example, experience 1234.6 becomes 1235,
     * and with a next-level threshold of 2000 the screen shows 765 to go. The bar max becomes 2000
     * and its progress 1235.
     */
    override fun setExperience(cashbackUserInfo: CashbackUserInfo, secondLevel: Level) {
        val sum = cashbackUserInfo.experience.toDouble().roundToInt()
        val untilNextLevel = secondLevel.threshold - sum

        main_cashback_exp.text = sum.toString()
        next_level.text = untilNextLevel.toString().toStyledText(bold = true)
        cashback_progress.max = secondLevel.threshold.toInt()
        cashback_progress.progress = sum
        // The icon comes from the user's current level, not from secondLevel.
        main_cashback_status_image.setImageResource(cashbackUserInfo.level.getIconRes())
    }

    /**
     * Each time a sum loads, including the reload after a pay-out, the card is set back to the
     * pay-out-enabled state.
     */
    override fun setCashback(sum: String) {
        cash_back_sum.text = sum
        card_cashback_output.setState(org.melvorix.slots.feature.cashback.presentation.CashbackCardTitleView.State.PAY_OUT_ENABLED)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    /**
     * Every selected item opens the cashback rules screen, and the base class still gets the call
     * for its return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        router.navigateTo(
            RuleScreen(
                RuleData(
                    ruleId = RuleHelper.cashbackRuleId()
                )
            )
        )
        return super.onOptionsItemSelected(item)
    }

    /**
     * A new adapter is made on each call so that it carries the current userLevel. The presenter
     * passes -1 when no user info was loaded.
     */
    override fun setLevelInfoList(levels: List<Level>, userLevel: Int) {
        recycler_view.adapter = LevelsAdapter(userLevel)
        (recycler_view.adapter as? LevelsAdapter)?.setItems(levels)
    }

    companion object
}
