/*
 * Shows one lottery, taking the banner id, lottery id and title from fragment arguments.
 * onScreenReady asks the presenter to load the lottery by banner id, then wires the list, the
 * sign-in banner, and the confirmation and deposit buttons. The presenter answers through
 * LotteryItemView with list items, a confirmation dialog and panel visibility, while list button
 * taps and toolbar actions go back to it as calls. The list adapter is lazy and captures the three
 * click lambdas when it is created, so they are reassigned first.
 */
package org.melvorix.slots.feature.lottery.presentation.item

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvorix.ui_core.utils.animation.ViewTransitions
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_lottery_item.*
import base.BaseToolbarFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.lottery.presentation.item.adapters.LotteryAdapter
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem
import decoration.GridSpacingDecoration
import mvp.findRouter
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentStringArgument

class LotteryItemFragment() : BaseToolbarFragment(), LotteryItemView {

    @Inject
    lateinit var lotteryItemPresenterFactory: DiComponent.LotteryItemPresenterInjector

    @InjectPresenter
    lateinit var presenter: LotteryItemPresenter

    private var bundleBannerId by FragmentIntArgument("banner_id")
    private var bundleLotteryId by FragmentIntArgument("lottery_id")
    private var bundleTitleLottery by FragmentStringArgument("lottery_title", "")

    // Adapter callbacks; replaced in onScreenReady before the adapter is created
    private var applyClick: () -> Unit = { }
    private var cancelClick: () -> Unit = { }
    private var ruleClick: () -> Unit = { }

    private val adapterLazy by lazy {
        LotteryAdapter(
            listOf(),
            applyClick,
            cancelClick,
            ruleClick
        )
    }

    /**
     * Writes through the argument delegates rather than plain fields; the no-argument primary
     * constructor is the one the system uses when it recreates the fragment.
     */
    constructor(bannerId: Int, lotteryId: Int, lotteryTitle: String) : this() {
        this.bundleBannerId = bannerId
        this.bundleLotteryId = lotteryId
        this.bundleTitleLottery = lotteryTitle
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.inflateMenu(R.menu.menu_rule)
        toolbar?.setOnMenuItemClickListener { handleRuleMenuItem(it) }
    }

    /**
     * Returns true for every item, so any menu click counts as handled, but only the rules item
     * triggers an action.
     */
    private fun handleRuleMenuItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.open_rule -> {
                presenter.openRules()
                true
            }
            else -> true
        }
    }

    /**
     * The panel fades out before the presenter is told; the clicked view is not used.
     */
    private fun handleNotNowClick(view: View) {
        ViewTransitions.fadeSlideOut(ticket_confirm_view)
        presenter.onNotConfirmed()
    }

    override val layoutResId: Int get() = R.layout.fragment_lottery_item

    override fun onPreCreate() {
        DaggerAppComponent
            .builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectLotteryItemFragment(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        presenter.loadLottery(bundleBannerId)

        recycler_view.apply {
            layoutManager = LinearLayoutManager(this@LotteryItemFragment.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(GridSpacingDecoration(R.dimen.padding_8, R.dimen.padding_8))
        }

        unauth_banner.apply {
            setTextMessage(R.string.cash_back_unauth_message)
            setAuthButtonClick {
                presenter.openAuth()
            }
        }

        applyClick = {
            presenter.onApplyClick()
        }

        cancelClick = {
            presenter.onCancelClick()
        }

        ruleClick = {
            presenter.openRules()
        }

        btn_yes.setThrottledClick {
            presenter.confirmParticipation()
        }

        btn_not_now.setOnClickListener {
            handleNotNowClick(it)
        }

        btn_go_to_deposit.setThrottledClick {
            PaymentActivity.start(requireContext(), true)
        }

        // Kept after the callback assignments: this first access creates the adapter, which keeps
        // whatever lambdas are set at that moment, so moving it up would bind the empty defaults.
        recycler_view.adapter = adapterLazy
    }

    @ProvidePresenter
    fun createPresenter() =
        lotteryItemPresenterFactory.createPresenter(findRouter())

    /**
     * notifyDataSetChanged redraws every row after the new list is set.
     */
    override fun showItems(list: List<MultipleItem>) {
        adapterLazy.apply {
            setItems(list)
            notifyDataSetChanged()
        }
    }

    /**
     * An empty title, which is also the argument's default, falls back to the generic lottery
     * string.
     */
    override val actionBarTitleStr: String
        get() = bundleTitleLottery.ifEmpty { getString(R.string.stock_lottery) }

    override fun showConfirmDialog() {
        MessageDialog.create(
            title = getString(R.string.lottery_message_title),
            message = getString(R.string.lottery_message_confirm),
            positiveButtonTitle = getString(R.string.lottery_text_apply_button),
            statusImage = MessageDialog.StatusImage.DONE
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    /**
     * The two views move in opposite directions: true hides the confirmation panel and shows the
     * deposit button, and false shows the panel and hides the button.
     */
    override fun setConfirmVisible(isVisible: Boolean) {
        ticket_confirm_view.visibility =
            if (isVisible) View.GONE else View.VISIBLE
        btn_go_to_deposit.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    override fun animateConfirm() {
        ViewTransitions.slideAndFadeHiding(View(context), ticket_confirm_view)
    }

    override val toolbar: Toolbar? get() = toolbar_lottery

    /**
     * Back navigation is left to the presenter.
     */
    override fun onBackClicked() {
        presenter.onBackClick()
    }
}
