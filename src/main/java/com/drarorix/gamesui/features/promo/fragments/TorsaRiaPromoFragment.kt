/*
 * Shows a list of promo items and a balance panel, and sends each user action to
 * TorsaRiaPromoPresenter, which updates the view through the CoreGameView callbacks. Dependencies
 * are injected in onPreCreate. Moxy then builds the presenter from the injected factory and the
 * router found for this fragment. A promo type passed to the constructor is opened once in
 * onReady. A balance picked in ChangeBalanceDialog comes back as a child fragment result under
 * SELECT_BALANCE_REQUEST_KEY.
 */
package com.drarorix.gamesui.features.promo.fragments

import app.promo.adapter.PromoAdapter
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.delegate.FragmentSerializableArgument
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.ui.base.BaseMvpFragment
import com.drarorix.gamesui.features.promo.presenter.TorsaRiaPromoPresenter
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import app.component.TorsaRiaComponent
import app.component.GamesDependencies
import app.component.GamesUiComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_promo_fg.*
import common.model.GameInfo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.core.data.BonusType
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingDecoration
import app.resources.AnimRes
import res.ColorRes
import res.DimenRes
import res.LayoutRes
import app.promo.factory.CoreGameView

class TorsaRiaPromoFragment() : BaseMvpFragment(), CoreGameView {

    @InjectPresenter
    lateinit var presenter: TorsaRiaPromoPresenter

    @Inject
    lateinit var torsaRiaPromoPresenterFactory: GamesUiComponent.PromoMembersInjector

    @Inject
    lateinit var balanceNavigator: GameInfo

    /**
     * Created on first use, inside the refresh click, because requireContext throws while the
     * fragment is detached.
     */
    private val headerAnimation by lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(requireContext(), AnimRes.header_refresh)
    }

    /**
     * Read and written through FragmentSerializableArgument under OPEN_PROMO_KEY, so the reset in
     * onReady goes through the same delegate.
     */
    private var promoScreenBundle: TorsaRiaPromoType by FragmentSerializableArgument(OPEN_PROMO_KEY)

    override val statusBarColor: Int = ColorRes.statusBarColorNew

    /**
     * Injection has to finish here, before Moxy calls providePresenter, which uses the injected
     * factory. An application without GamesDependencies fails fast.
     */
    override fun onPreCreate() {
        val factory = TorsaRiaComponent.builder()
        val application = requireActivity().application
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // The cast below calls provide() again and depends on this check having passed.
        if (application.provide() !is GamesDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        factory.create(application.provide() as GamesDependencies)
            .injectPromoFragment(this)
    }

    override fun layoutResId() = LayoutRes.fragment_promo_fg

    @ProvidePresenter
    fun providePresenter(): TorsaRiaPromoPresenter {
        // The factory is available here only because onPreCreate has already run the injection.
        return torsaRiaPromoPresenterFactory.create(findRouter())
    }

    /**
     * The bound reference captures presenter when the adapter is first built in onReady, after
     * Moxy has assigned the presenter.
     */
    private val promoAdapter: PromoAdapter by lazy {
        PromoAdapter(presenter::promoItemClicked)
    }

    /**
     * The no-argument constructor stays for Android to recreate the fragment, and this one only
     * stores the requested promo type.
     */
    constructor(promoScreenToOpen: TorsaRiaPromoType) : this() {
        this.promoScreenBundle = promoScreenToOpen
    }

    override fun onReady() {
        promo_actions_recycler_view.run {
            layoutManager = LinearLayoutManager(context)
            adapter = promoAdapter
            addItemDecoration(SpacingDecoration(DimenRes.space_8))
        }

        // The requested promo screen is opened only once
        if (promoScreenBundle != TorsaRiaPromoType.UNKNOWN) {
            presenter.openPromoScreen(promoScreenBundle)
            // Writing UNKNOWN back means any later onReady call skips this branch.
            promoScreenBundle = TorsaRiaPromoType.UNKNOWN
        }
        toolbar.setNavigationOnClickListener {
            presenter.onBackClicked()
        }
    }

    override fun showMessage(balance: String) {
        tvWallet.text = balance
    }

    override fun showProgress(show: Boolean) {
        clBalance.isVisible = show

        if (show) {
            // Registered with this fragment as lifecycle owner, so results from the dialog opened
            // by hideContent reach onBalanceSelectResult only while the panel has been shown.
            childFragmentManager.setFragmentResultListener(
                SELECT_BALANCE_REQUEST_KEY, this
            ) { key, bundle ->
                onBalanceSelectResult(key, bundle)
            }

            ivUpdateBalance.run {
                setImageColorByAttr(ColorRes.primaryColorNew)
                setExternalBorderColorByAttr(ColorRes.backgroundNew)
                setInternalBorderColorByAttr(ColorRes.backgroundNew)
            }

            clWallet.setThrottledClick { presenter.onChangeBalanceClicked() }
            btnPay.setThrottledClick { presenter.onPayClicked() }
            // The one-second throttle limits refresh requests, and the spin animation starts
            // before the presenter is asked for a new balance.
            flUpdateBalance.setThrottledClick(Timeout.TIMEOUT_1000) {
                ivUpdateBalance.startAnimation(headerAnimation)
                presenter.updateBalance()
            }

            ivUpdateBalance.run {
                setImageColorByAttr(ColorRes.primaryColorNew)
                setExternalBorderColorByAttr(ColorRes.backgroundNew)
                setInternalBorderColorByAttr(ColorRes.backgroundNew)
            }
        }
    }

    private fun onBalanceSelectResult(key: String, result: Bundle) {
        when (key) {
            SELECT_BALANCE_REQUEST_KEY -> {
                // A result bundle without this key is ignored, and if the stored value is not a
                // Balance the cast throws ClassCastException.
                if (result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                    val balance = result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as Balance
                    presenter.selectBalance(balance)
                }
            }
        }
    }

    /**
     * Opens the balance picker in the child fragment manager, and the choice comes back through
     * the listener set up in showProgress(true).
     */
    override fun hideContent() {
        ChangeBalanceDialog.show(
            balanceType = BalanceType.GAMES,
            requestKey = SELECT_BALANCE_REQUEST_KEY,
            fragmentManager = childFragmentManager
        )
    }

    override fun showItems(promoList: List<BonusType>) {
        promoAdapter.setItems(promoList)
    }

    companion object {
        /**
         * Public, so the argument can be addressed under this key from outside the fragment.
         */
        const val OPEN_PROMO_KEY: String = "OPEN_PROMO_KEY"
        private const val SELECT_BALANCE_REQUEST_KEY = "SELECT_BALANCE_REQUEST_KEY"
    }
}
