/*
 * Shows the bonus list, a promo code field and the active wallet, with a Moxy BonusesPresenter
 * driving it through the GiftsAndBonusesView callbacks. Setup runs in order: onPreCreate injects
 * the presenter factory, Moxy calls createPresenter, and onScreenReady wires the promo submit
 * icon, the list adapter and the wallet click. User actions go straight to presenter methods.
 * Presenter results come back through the show methods, which update views or open dialogs in
 * childFragmentManager.
 */
package org.melvorix.slots.feature.gifts.presentation

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bonus.viewholder.BonusAdapter
import casinobase.CasinoBaseFragment
import chooseitem.ChooseItemDialog
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import app.bonus.BonusStatus2
import app.bonus.BonusAction
import org.melvorix.slots.feature.gifts.presentation.presenter.BonusesPresenter
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import app.history2.AccountItem
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import wallet2.WalletBalance
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class GiftsAndBonusesFragment : CasinoBaseFragment(), GiftsAndBonusesView {

    /**
     * This is filled in onPreCreate through the slots component; a read before injection throws,
     * because the field is lateinit.
     */
    @Inject
    lateinit var bonusesPresenterFactory: DiComponent.BonusesPresenterInjector

    @InjectPresenter
    lateinit var presenter: BonusesPresenter

    override val layoutResId = R.layout.fragment_gifts_and_bonuses

    override val actionBarTitleRes = R.string.gifts_and_bonuses

    override fun onPreCreate() {
        SlotsComponentHolder.getComponent()
            .injectGiftsAndBonusesFragment(this)
    }

    /**
     * This is lazy because the presenter field is filled by Moxy after construction. The adapter
     * is first read in onScreenReady, when the presenter exists.
     */
    private val bonusesAdapter: BonusAdapter by lazy {
        // Item actions in the list are forwarded to presenter.onBonusAction. The adapter also
        // receives visibleTransformer() as its lifecycle transformer.
        BonusAdapter(
            listener = presenter::onBonusAction,
            lifecycleTransformer = visibleTransformer()
        )
    }

    /**
     * The base class receives this same Moxy-managed presenter.
     */
    override fun getCasinoPresenter(): BaseCasinoPresenter<*> = presenter

    /**
     * This uses the factory that onPreCreate fills in, so injection has to run before Moxy
     * asks for the presenter.
     */
    @ProvidePresenter
    fun createPresenter(): BonusesPresenter {
        return bonusesPresenterFactory.createPresenter(findRouter())
    }

    /**
     * An empty field sends nothing. Otherwise the text goes to the presenter and the field is
     * cleared right away, before any result comes back. Only emptiness is checked, so text made
     * only of spaces is still sent.
     */
    private fun onPromocodeSubmitClick(view: View) {
        requireView().findViewById<AppCompatEditText>(R.id.promocode).apply {
            if (text.toString().isNotEmpty()) {
                presenter.usePromocode(text.toString())
                text?.clear()
            }
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // The input layout's end icon acts as the submit button for the promo code.
        requireView().findViewById<AppTextInputLayout>(R.id.promocode_input).apply {
            setEndIconOnClickListener { view ->
                onPromocodeSubmitClick(view)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = bonusesAdapter
            layoutManager = LinearLayoutManager(this@GiftsAndBonusesFragment.context)
        }

        // A tap on the wallet area asks the presenter to load wallets, with true as its argument.
        requireView().findViewById<View>(R.id.wallet_container).setOnClickListener {
            onWalletClick(it)
        }
        // A wallet sheet that the system restored, as on rotation, gets its callback back.
        (childFragmentManager.findFragmentByTag(SelectBonusBottomDialog.tag) as? SelectBonusBottomDialog)
            ?.onMakeActive = presenter::makeWalletActive

    }

    private fun onWalletClick(view: View) {
        presenter.loadWallets(true)
    }

    override val toolbar: Toolbar?
        get() = view?.findViewById(R.id.toolbar_gift_and_bonuses)

    /**
     * An empty message falls back to the generic service-error text. The title is always the
     * service-error title.
     */
    override fun showPromocodeError(errorMessage: String) {
        val message = if (errorMessage.isEmpty()) {
            getString(R.string.dialog_promocode_message_promocode_service_error)
        } else {
            errorMessage
        }


        MessageDialog.create(
            title = getString(R.string.dialog_promocode_title_promocode_service_error),
            message = message,
            positiveButtonTitle = getString(R.string.close_window),
            statusImage = MessageDialog.StatusImage.ALERT
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    override fun showPromocodeSuccess(successMessage: String) {
        // The title is the success message with an extra string appended, and the same message is
        // repeated as the body.
        val successTitle = successMessage + getString(R.string.bonus_success_extra_message)
        MessageDialog.create(title = successTitle,
            message = successMessage,
            positiveButtonTitle = getString(R.string.close_window),
            statusImage = MessageDialog.StatusImage.DONE).show(childFragmentManager, MessageDialog.TAG)
    }

    /**
     * The safe cast turns this into a no-op while the list has no BonusAdapter, for example before
     * onScreenReady sets one.
     */
    override fun showBonuses(list: List<MultipleItem>) {
        (requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as? BonusAdapter)?.setItems(
            list
        )
    }

    /**
     * When balanceInfo is null the wallet views keep their previous text. Money 100.5 with symbol
     * "$" shows as " (100.5 $) "; a null symbol gives " (100.5 ) ".
     */
    override fun showAccountBalance(score: AccountItem) {
        val accountBalanceInfo = score.balanceInfo
        if (accountBalanceInfo != null) {
            requireView().findViewById<TextView>(R.id.type_wallet).text = accountBalanceInfo.name
            requireView().findViewById<TextView>(R.id.sum_balance).text =
                " (${accountBalanceInfo.money} ${score.currencySymbol.orEmpty()}) "
        }
    }

    override fun openPayment() {
        PaymentActivity.start(requireContext(), true)
    }

    /**
     * Picking an entry calls presenter.selectAccount with the chosen account.
     */
    override fun showBalances(balances: List<AccountItem>) {
        ChooseItemDialog.show(
            manager = childFragmentManager,
            values = balances,
            callback = presenter::selectAccount
        )
    }

    /**
     * The tag used here is the one onScreenReady looks up to reattach onMakeActive after the sheet
     * is restored.
     */
    override fun showBalanceDialog(balanceInfo: WalletBalance, bonusBalanceInfo: WalletBalance) {
        SelectBonusBottomDialog.create(balanceInfo, bonusBalanceInfo, presenter::makeWalletActive)
            .show(childFragmentManager, SelectBonusBottomDialog.tag)
    }

    /**
     * This is public, so code outside the fragment can ask the presenter to close its dialog.
     */
    fun closeDialog() {
        presenter.closeDialog()
    }

    /**
     * Only the positive button acts. DELETE sets the bonus status to DELETE, and REFUSE_PB_BONUS
     * calls refuseBonus. Any other action, and the negative button, do nothing. The message is
     * always the refuse text, whatever the action.
     */
    override fun confirmBonusAction(state: BonusAction, bonusId: Int) {
        CustomAlertDialog.newInstance(
            title = getString(R.string.are_you_sure),
            message = getString(R.string.refuse_bonus),
            negativeButton = getString(R.string.no),
            positiveButton = getString(R.string.yes)
        ) { _, dialogButton ->
            when (dialogButton) {
                CustomAlertDialog.DialogButton.POSITIVE -> {
                    when (state) {
                        BonusAction.DELETE -> presenter.setBonusStatus(BonusStatus2.DELETE, bonusId)
                        BonusAction.REFUSE_PB_BONUS -> presenter.refuseBonus(bonusId)
                        else -> {}
                    }
                }
                else -> {}
            }
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }
}
