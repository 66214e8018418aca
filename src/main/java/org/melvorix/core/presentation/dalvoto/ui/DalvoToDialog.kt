/*
 * Shows a bottom sheet where the user picks a balance from a horizontally snapping list and a
 * count from a second horizontal list, then buys. onBeforeCreate builds the dependency graph and
 * injects the view model factory, and onAfterResume wires both lists, starts collecting the view
 * model's action flow and requests balances. A buy click sends the snapped balance position to the
 * view model. A Purchase action flies the bought count toward the rectangle passed in the
 * arguments, dismisses the dialog and posts a fragment result under the caller's request key.
 * Server errors and insufficient funds open message dialogs, and a positive answer on the
 * insufficient funds dialog goes back to the view model.
 */
package org.melvorix.core.presentation.dalvoto.ui

import android.graphics.Rect
import android.view.View
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import telvalio.R
import dalvoto.DalvoToViewModel
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentParcelableArgument
import app.args.delegate.FragmentSerializableArgument
import app.args.delegate.FragmentStringArgument
import app.dalvovex.ui.BetCountAdapter
import app.dalvovex.ui.BetCountViewHolder
import app.dalvovex.ui.ShopAccountAdapter
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.balance2.BalanceItem
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.core.data.PayRotationResult
import org.melvorix.core.databinding.DialogDalvoToBinding
import app.core.di.GameComponent
import app.core.di.GameEvents
import app.core.di.GamesComponentImpl
import org.melvorix.core.di.GamesCoreDependencies
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialog
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.inflateViewBinding
import viewmodel.factory.AssistedViewModelFactory

class DalvoToDialog() :
    BaseBottomSheetDialog<DialogDalvoToBinding>() {

    /**
     * Read from the arguments that create() fills, and needed by onBeforeCreate to build the
     * component, so the dialog must be made through create().
     */
    private var gameType by FragmentSerializableArgument<TorsaRiaType>(KEY_ONE_X_TYPE)

    /**
     * Target of the fly animation, treated as global screen coordinates because runFlyAnimation
     * shifts it by the container's global origin exactly as it shifts the source view.
     */
    private var fakeViewPosition by FragmentParcelableArgument<Rect>(
        KEY_FAKE_VIEW_POSITION
    )

    /**
     * Index of the snapped balance, 0 by default; the scroll listener updates it and copies it to
     * the page dots.
     */
    private var highlighted by FragmentIntArgument(HIGHLITED_DOT_REQUEST_KEY, 0)
    /**
     * Key under which sendBonusResult posts the purchase, written by the secondary constructor.
     */
    private var requestKey by FragmentStringArgument(BONUS_BOUGHT_REQUEST_KEY)

    /**
     * Injected in onBeforeCreate; the viewModels lambda reads it only when viewModel is first
     * used, so nothing may touch viewModel before injection.
     */
    @Inject
    lateinit var dalvoToViewModelFactory: GameEvents.DalvoToViewModelFactory

    override fun getContainerId(): Int = R.id.rootView
    override fun getBackgroundTintRes(): Int = R.color.primaryColor_to_dark
    override fun getBackgroundColor(): Int = 0

    private val viewModel: DalvoToViewModel by viewModels {
        AssistedViewModelFactory(
            findRouter(),
            dalvoToViewModelFactory
        )
    }

    override val binding by inflateViewBinding(DialogDalvoToBinding::inflate)

    /**
     * Starts empty and is filled by UpdateRotations; a tap on an item is forwarded to
     * onMultiplierSelected.
     */
    private val bonusAdapter: BetCountAdapter =
        BetCountAdapter(emptyList()) { viewModel.onMultiplierSelected(it) }

    /**
     * Shared by the scroll listener and the buy click, so both take the same centred balance as
     * the selection.
     */
    private val snapHelper = LinearSnapHelper()

    /**
     * The no-argument constructor remains for the framework to recreate the fragment; this one
     * only records the result key.
     */
    constructor(requestKey: String) : this() {
        this.requestKey = requestKey
    }

    /**
     * A fresh adapter is set on every update, and the dot count follows the list, e.g. three
     * balances give three dots.
     */
    private fun setItems(items: List<BalanceItem>) {
        binding.viewPager.adapter = ShopAccountAdapter(items)
        binding.tabs.count = items.size
    }

    /**
     * Searches only the child views the recycler currently has attached, not all adapter items.
     * With children showing 1, 5 and 10 and a bought count of 5, the animation starts from the
     * child showing 5; if no child matches, it starts from the last attached child.
     */
    private fun animateToItem(boughCount: PayRotationResult, boughCountNumber: Int) {
        val recycler = binding.rvMultiplier
        for (index in 0..<recycler.childCount) {
            val child = recycler.getChildAt(index)
            val holder = recycler.getChildViewHolder(child) as? BetCountViewHolder
            // The safe cast gives null for other view types, and null never equals the Int, so
            // such children are skipped.
            if (holder?.getCount() == boughCountNumber) {
                runFlyAnimation(recycler.getChildAt(index), boughCountNumber) {
                    sendBonusResult(
                        boughCount,
                        boughCountNumber
                    )
                }
                // Returning here keeps the fallback animation from also running and posting the
                // result a second time.
                return
            }
        }
        // No visible item shows the bought count, so fly from the last visible one
        val lastItem = recycler.getChildAt(recycler.childCount - 1)
        runFlyAnimation(
            lastItem,
            boughCountNumber
        ) { sendBonusResult(boughCount, boughCountNumber) }
    }


    private fun setBuyButtonText(text: String) {
        binding.buyForBtn.text = String.format(getString(R.string.buy_for), text)
    }

    /**
     * Used for the InsufficientFunds action; it re-enables the buy button that the click disabled.
     */
    private fun showChangeBalanceDialog() {
        MessageDialog.show(
            getString(R.string.change_balance_account),
            getString(R.string.error_payment_bonus_balance_message),
            childFragmentManager,
            positiveText = getString(R.string.ok)
        )
        binding.buyForBtn.isEnabled = true
    }

    /**
     * Passes a request key so that its positive button reaches subscribeToInsufficientDialog.
     */
    private fun showInsufficientFundsDialog(
        message: String,
    ) {
        MessageDialog.show(
            getString(R.string.error),
            message,
            childFragmentManager,
            REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY,
            positiveText = getString(R.string.replenish),
            negativeText = getString(R.string.cancel),
        )
    }

    private fun subscribeOnViewActions() {
        // Collects only while the view lifecycle is at least STARTED, and collection ends with the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is DalvoToViewModel.DalvoToAction.UpdateBalances -> setItems(
                            action.info
                        )

                        // Without balances nothing can be bought, so the dialog closes.
                        DalvoToViewModel.DalvoToAction.BalancesFailed -> {
                            dismiss()
                        }


                        is DalvoToViewModel.DalvoToAction.UpdatePositions -> {
                            scrollToPositions(action.balancePosition, action.gamePosition)
                        }

                        is DalvoToViewModel.DalvoToAction.ShowProgress -> {
                            binding.progressView.visibility =
                                if (action.show) View.VISIBLE else View.GONE
                        }

                        is DalvoToViewModel.DalvoToAction.ChangePurchaseText -> {
                            setBuyButtonText(action.text)
                        }

                        is DalvoToViewModel.DalvoToAction.UpdateRotations -> {
                            bonusAdapter.setItems(action.info)
                        }

                        is DalvoToViewModel.DalvoToAction.Error -> {
                            handleError(action.throwable)
                        }

                        is DalvoToViewModel.DalvoToAction.Purchase -> {
                            // The result is posted only after the fly animation ends.
                            animateToItem(action.result, action.boughtCount)
                        }

                        DalvoToViewModel.DalvoToAction.PurchaseFailed -> {
                            // The buy click disabled the button; this brings it back so the user
                            // can try again.
                            binding.buyForBtn.isEnabled = true
                        }

                        DalvoToViewModel.DalvoToAction.InsufficientFunds -> {
                            showChangeBalanceDialog()
                        }
                    }
                }
        }
    }

    // Moves the count label from the given view to the fake view position, then closes the dialog
    private fun runFlyAnimation(view: View, value: Int, endScope: () -> Unit) {
        // Taken before the animation starts so the end callback dismisses this dialog.
        val dialog = requireDialog()
        val viewRect = Rect()
        val parentRect = Rect()
        binding.flyAnimationContainer.getGlobalVisibleRect(parentRect)
        view.getGlobalVisibleRect(viewRect)
        // Moves both rectangles into the container's coordinate space, e.g. a container at (0,
        // 800) and a view at (120, 950) give (120, 150).
        viewRect.offset(-parentRect.left, -parentRect.top)
        // Works on a copy so the argument rectangle is not offset itself.
        val positionRect = Rect().apply { set(fakeViewPosition) }
        positionRect.offset(-parentRect.left, -parentRect.top)
        val animatedView = binding.includeAnimatedText.textView
        animatedView.text = value.toString()
        animatedView.x = viewRect.left.toFloat()
        animatedView.y = viewRect.top.toFloat()
        animatedView.visibility = View.VISIBLE
        // On end the dialog is dismissed first and endScope runs second, which posts the purchase
        // result.
        animatedView.animate()
            .x(positionRect.left.toFloat())
            .y(positionRect.top.toFloat())
            .setListener(
                AnimatorCallbacks(onEndAction = {
                    dialog.dismiss()
                    endScope()
                })
            )
            .start()

    }

    private fun scrollToPositions(
        balancePosition: Int,
        gamePosition: Int
    ) = with(binding) {
        viewPager.scrollToPosition(balancePosition)
        rvMultiplier.scrollToPosition(gamePosition)
    }

    private fun handleError(e: Throwable) {
        // Errors that are not GamesServerException are ignored here.
        if (e !is GamesServerException) return
        when (e.errorCode) {
            GamesErrorsCode.InsufficientFunds -> {
                showInsufficientFundsDialog(
                    message = (activity as IntellijActivity).getErrorMessage(
                        e
                    )
                )
            }


            else -> {
                MessageDialog.show(
                    title = getString(R.string.error),
                    message = (activity as IntellijActivity).getErrorMessage(
                        e
                    ),
                    fragmentManager = childFragmentManager,
                    positiveText = getString(R.string.ok_new),
                )
            }
        }
    }


    override fun onAfterResume() {
        super.onAfterResume()
        // Collection starts before updateBalance is requested further down.
        subscribeOnViewActions()
        binding.includeAnimatedText.textView.isSelected = true
        val recyclerView = binding.rvMultiplier
        recyclerView.adapter = bonusAdapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

        ContextCompat.getDrawable(recyclerView.context, R.drawable.divider_bet_game_count)?.let {
            val itemDecoration =
                DividerItemDecoration(recyclerView.context, DividerItemDecoration.HORIZONTAL)
            itemDecoration.setDrawable(it)
            // The check keeps a second divider from being added when this runs again.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(itemDecoration)
        }
        viewModel.updateBalance()
        binding.viewPager.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(binding.viewPager)
        with(binding) {
            tabs.highlighted = highlighted
            viewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Acts once dragging stops (idle or settling): the snapped child's adapter
                    // position becomes the selection for the view model and the dots.
                    if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                        snapHelper.findSnapView(recyclerView.layoutManager)?.let { snapView ->
                            val position = recyclerView.getChildAdapterPosition(snapView)
                            if (position != RecyclerView.NO_POSITION) {
                                highlighted = position
                                viewModel.selectBalanceAt(highlighted)
                                tabs.highlighted = highlighted
                            }
                        }
                    }
                }
            })
        }
        // The button is disabled first to block repeat purchases. It is re-enabled at once when no
        // snapped balance is found; after onBuyClick it is re-enabled by PurchaseFailed or
        // InsufficientFunds, or the dialog closes after a Purchase.
        binding.buyForBtn.setThrottledClick(Timeout.TIMEOUT_500) {
            binding.buyForBtn.isEnabled = false
            snapHelper.findSnapView(binding.viewPager.layoutManager)?.let { snapView ->
                val position = binding.viewPager.getChildAdapterPosition(snapView)
                if (position != RecyclerView.NO_POSITION) {
                    viewModel.onBuyClick(position)
                } else {
                    binding.buyForBtn.isEnabled = true
                }
            } ?: run { binding.buyForBtn.isEnabled = true }
        }
        subscribeToInsufficientDialog()
    }

    private fun subscribeToInsufficientDialog() {
        // A positive answer on the insufficient funds dialog asks the view model for the block
        // payment dialog.
        onPositiveResult(REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY) {
            viewModel.showBlockPaymentDialog()
        }
    }

    /**
     * The bundle holds a Kotlin Pair of the result and the count under BONUS_BOUGHT_RESULT_KEY;
     * receivers listen on requestKey.
     */
    private fun sendBonusResult(boughCount: PayRotationResult, count: Int) {
        setFragmentResult(
            requestKey,
            bundleOf(BONUS_BOUGHT_RESULT_KEY to Pair(boughCount, count))
        )
    }

    /**
     * Throws IllegalStateException when the application is not a ValueProvider or supplies no
     * GamesCoreDependencies; the resulting graph also takes gameType and the host activity.
     */
    override fun onBeforeCreate() {
        val userWalletListProvider =
            (requireActivity().application as? ValueProvider)?.provide() as? GamesCoreDependencies
                ?: throw IllegalStateException("Can not find dependencies provider for $this")
        GameComponent.factory()
            .create(
                userWalletListProvider,
                GamesComponentImpl(),
            )
            .dalvoToComponentBuilder()
            .gameType(gameType)
            .activity(requireActivity() as IntellijActivity)
            .build()
            .inject(this)
    }

    companion object {

        private const val KEY_ONE_X_TYPE =
            "KEY_ONE_X_TYPE"

        private const val KEY_FAKE_VIEW_POSITION =
            "KEY_FAKE_VIEW_POSITION"

        private const val BONUS_BOUGHT_REQUEST_KEY =
            "BONUS_BOUGHT_REQUEST_KEY"

        private const val HIGHLITED_DOT_REQUEST_KEY =
            "HIGHLITED_DOT_REQUEST_KEY"

        private const val BONUS_BOUGHT_RESULT_KEY =
            "BONUS_BOUGHT_RESULT_KEY"

        private const val REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY =
            "REQUEST_SHOW_INSUFFICIENT_DIALOG_KEY"

        /**
         * Builds the dialog through the key constructor, then adds the type and the target
         * rectangle to its arguments.
         */
        fun create(
            type: TorsaRiaType,
            fakeRect: Rect,
            requestKey: String
        ): DalvoToDialog = DalvoToDialog(requestKey).apply {
            // Reuses any existing bundle so that values already stored, such as the request key,
            // are kept.
            arguments = (arguments ?: Bundle()).apply {
                putSerializable(KEY_ONE_X_TYPE, type)
                putParcelable(KEY_FAKE_VIEW_POSITION, fakeRect)
            }
        }
    }
}
