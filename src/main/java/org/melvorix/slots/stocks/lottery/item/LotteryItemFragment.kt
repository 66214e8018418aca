/*
 * Shows one lottery screen. It reads a banner id, a lottery id and a title from its arguments,
 * asks the Moxy presenter to load the lottery for that banner, and renders whatever items the
 * presenter pushes back through updateList in a vertical RecyclerView. User actions flow one way:
 * the adapter's three callbacks, the options menu and the prompt buttons all call presenter
 * methods. The presenter drives the screen back through the LotteryItemView calls for the confirm
 * prompt, the success dialog and the list. The adapter callbacks must be assigned before the
 * adapter is first read, and initViews arranges that order.
 */
package org.melvorix.slots.stocks.lottery.item

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import app.args.delegate.FragmentIntArgument as BundleInt
import app.args.delegate.FragmentStringArgument as BundleString
import com.melvorix.utils.animation.AnimationUtils
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_lottery_item.*
import kotlinx.android.synthetic.main.view_confirm_lottery_presents_time.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.common.SpacesRecyclerItemDecorationSmart as SpaceItemDecoration
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.stocks.lottery.item.adapters.LotteryItemAdapter as LotteryAdapter
import org.melvorix.ui_common.utils.setDebouncedClick
import org.melvorix.ui_common.utils.showWithCondition
import com.melvorix.viewcomponents.recycler.multiple.MultipleType as MultipleRecyclerItem

class LotteryItemFragment() : BaseMoxyFragment(), LotteryItemView {

    /**
     * Backed by the banner_id argument. This is the id passed to presenter.loadLottery, not
     * lotteryId.
     */
    private var bannerId: Int by BundleInt("banner_id")
    private var lotteryId: Int by BundleInt("lottery_id")
    private var lotteryTitle: String by BundleString("lottery_title", "")

    @Inject
    lateinit var presenterLazy: Lazy<LotteryItemPresenter>

    @InjectPresenter
    lateinit var presenter: LotteryItemPresenter

    /**
     * Moxy calls this to create the presenter. The Dagger injection must run first so that
     * presenterLazy is set before get() is called; otherwise reading the lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): LotteryItemPresenter {
        ForegroundComponentHelper.getComponent().injectLotteryItem(this)
        return presenterLazy.get()
    }

    /**
     * These start as no-ops and are replaced in initViews. The lazy adapter captures whatever
     * values they hold when it is first read.
     */
    private var onTicketAction: (() -> Unit) = {}
    private var onRulesAction: (() -> Unit) = {}
    private var onOpenRuleAction: (() -> Unit) = {}

    /**
     * Built on first access, which is the recycler_view.adapter assignment at the end of
     * initViews. It starts empty until updateList supplies items.
     */
    private val adapter by lazy {
        LotteryAdapter(emptyList(), onTicketAction, onRulesAction, onOpenRuleAction)
    }

    // region Lifecycle

    override fun getLayoutId(): Int = R.layout.fragment_lottery_item

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    /**
     * Only the open_rule entry is handled here and reported as consumed; any other item falls
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.open_rule -> {
            presenter.openLotteryRules()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun initViews() {
        super.initViews()

        // Passes the banner id. The presenter keeps it and reuses it for every later reload of
        // this screen.
        presenter.loadLottery(bannerId)

        recycler_view.apply {
            layoutManager = LinearLayoutManager(this@LotteryItemFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(SpaceItemDecoration(R.dimen.padding_8, R.dimen.padding_8))
        }

        unauth_banner.apply {
            setTextMessage(R.string.cash_back_unauth_message)
            setAuthButtonClick { presenter.openAuth() }
        }

        // These must be assigned before the adapter is first read at the end of this method,
        // because the adapter receives the lambda values and not the properties. If the order were
        // reversed, the list rows would keep the empty lambdas.
        onTicketAction = { presenter.openLotteryInfo() }
        onRulesAction = { presenter.openRules() }
        onOpenRuleAction = { presenter.openLotteryRules() }

        btn_yes.setDebouncedClick { presenter.confirmParticipation() }
        btn_not_now.setOnClickListener { onNotNowClick(it) }
        // Opens the payment screen straight from the fragment, without going through the
        // presenter.
        btn_go_to_deposit.setDebouncedClick {
            PaymentActivity.start(requireContext(), true)
        }

        recycler_view.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion

    private fun onNotNowClick(view: View) {
        // Hides the prompt first. The presenter then marks the user as not confirmed and reloads,
        // which rebuilds the list with the results table in its not-confirmed form.
        AnimationUtils.hideViewDown(ticket_confirm_view)
        presenter.onNotConfirmed()
    }

    /**
     * Falls back to the stock_lottery string when the title argument is empty, for example when
     * the delegate's default "" applies.
     */
    override fun getTitle() = lotteryTitle.takeIf(String::isNotEmpty) ?: getString(R.string.stock_lottery)

    override fun actionConfirmed() {
        // Animates ticket_confirm_view after a successful confirmation. The first argument is a
        // new View that is not part of the layout.
        AnimationUtils.upCloseViewAnim(View(context), ticket_confirm_view)
    }

    /**
     * The prompt shows while the user is not taking part (show = true), with the deposit button
     * hidden; when taking part it is the reverse.
     */
    override fun showConfirmView(show: Boolean) {
        ticket_confirm_view.showWithCondition(show)
        btn_go_to_deposit.showWithCondition(!show)
    }

    /**
     * Replaces the adapter's items and rebinds the whole list, so each update from the presenter
     * redraws every row.
     */
    override fun updateList(list: List<MultipleRecyclerItem>) {
        adapter.setItems(list)
        adapter.notifyDataSetChanged()
    }

    override fun showDialog() {
        // Shown in the child fragment manager under MessageDialog.tag, only after the presenter
        // reports a confirmed participation.
        MessageDialog.newInstance(
            title = getString(R.string.lottery_message_title),
            message = getString(R.string.lottery_message_confirm),
            positiveButtonText = getString(R.string.lottery_text_apply_button),
            statusImage = MessageDialog.StatusImage.DONE
        )
            .show(childFragmentManager, MessageDialog.tag)
    }

    /**
     * Writes the three values through the argument delegates. The no-arg primary constructor stays
     * available for when Android recreates the fragment.
     */
    constructor(bannerId: Int, lotteryId: Int, lotteryTitle: String) : this() {
        this.bannerId = bannerId
        this.lotteryId = lotteryId
        this.lotteryTitle = lotteryTitle
    }
}
