/*
 * Shows the cashback screen: the user's experience progress, the level list and a pay-out button,
 * each drawn when CashbackPresenter calls one of the BririZa view methods. Moxy builds the
 * presenter through createPresenter, which reads the injected factory, so onPreCreate must run the
 * injection first. Each view method looks its views up again through requireView, so it can only
 * run while the fragment's view exists.
 */
package org.melvorix.slots.feature.cashback.slots.presentation

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseToolbarFragment
import cashback2.ExperienceInfo
import com.google.android.material.button.MaterialButton
import decoration.TopSpacingDecoration
import javax.inject.Inject
import kotlin.math.roundToInt
import features.cashback.levels.LevelAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.cashback.presentation.CashbackCardTitleView
import org.melvorix.slots.feature.cashback.presentation.CashbackCardTitleView.State as CashbackState
import org.melvorix.slots.feature.cashback.slots.data.models.Level
import org.melvorix.slots.feature.cashback.slots.presentation.presenter.CashbackPresenter
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog.StatusImage
import org.melvorix.slots.util.extensions.formatWithSeparators
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.ui.ids.ViewIds
import app.cashback4.BririZa

class SlotsCashbackFragment : BaseToolbarFragment(), BririZa {

    /**
     * Set by SlotsComponentHolder in onPreCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cashbackPresenterFactory: DiComponent.SlotsCashbackPresenterInjector

    @InjectPresenter
    lateinit var presenter: CashbackPresenter

    override val layoutResId = R.layout.fragment_slots_cashback

    /**
     * Moxy calls this when it needs a new presenter for the fragment, so the factory must already
     * be injected by then.
     */
    @ProvidePresenter
    fun createPresenter(): CashbackPresenter {
        return cashbackPresenterFactory.createPresenter(findRouter())
    }

    /**
     * When show is true, the recycler becomes a vertical list and the info block is shown. When it
     * is false, the recycler becomes a two-column grid with bottom padding and the block is
     * hidden.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
                .apply {
                    // The count check stops repeated show calls from stacking another top spacing
                    // decoration each time.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            TopSpacingDecoration(
                                R.dimen.padding_16
                            )
                        )
                    }
                }.apply {
                    layoutManager = LinearLayoutManager(this@SlotsCashbackFragment.context)
                }

        } else {
            requireView().findViewById<RecyclerView>(ViewIds.recycler_view).apply {
                setPadding(
                    0,
                    0,
                    0,
                    this@SlotsCashbackFragment.resources.getDimension(R.dimen.padding_16).toInt()
                )
                layoutManager = GridLayoutManager(this@SlotsCashbackFragment.context, 2)
            }
        }
        // The cashback info layout is shown or hidden with the same flag.
        setVisibleOrGone(
            requireView().findViewById<ConstraintLayout>(ViewIds.constraint_cashback_info),
            show
        )
    }

    override fun showDialog(message: String, status: StatusImage) {
        // The title follows the status: ALERT gives the error title, and any other status gives
        // the success title.
        MessageDialog.create(
            if (status == StatusImage.ALERT) getString(R.string.error) else getString(R.string.success),
            message,
            getString(R.string.close),
            statusImage = status
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    override fun showLevelInfo(
        cashbackUserInfo: ExperienceInfo,
        secondLevel: Level
    ) {
        // Experience is rounded to the nearest whole value. For example, 1249.6 becomes 1250, and
        // with a next level at 2000 the next_level text shows 750.
        val userCashbackXp = cashbackUserInfo.experience.toDouble().roundToInt()
        val xpToNextLevel = (secondLevel.experience - userCashbackXp)

        requireView().findViewById<TextView>(ViewIds.main_cashback_exp).also {
            it.text = userCashbackXp.toString()
        }
        requireView().findViewById<TextView>(ViewIds.next_level).also {
            it.text = xpToNextLevel.toString().formatWithSeparators(withRub = true)
        }
        requireView().findViewById<ProgressBar>(ViewIds.cashback_progress).also {
            // The bar's max is the next level's full experience, not the remaining gap, so the bar
            // fills as userCashbackXp against secondLevel.experience.
            it.max = secondLevel.experience.toInt()
        }
        requireView().findViewById<ProgressBar>(ViewIds.cashback_progress).also {
            it.progress = userCashbackXp
        }
        requireView().findViewById<ImageView>(ViewIds.main_cashback_status_image)
            .also {
                it.setImageResource(cashbackUserInfo.level.iconRes)
            }
    }

    /**
     * Puts sum into the cash_back_sum text and switches the output card to PAY_OUT_ENABLED.
     */
    override fun showErrorMessage(sum: String) {
        requireView().findViewById<TextView>(ViewIds.cash_back_sum).also {
            it.text = sum
        }
        requireView().findViewById<CashbackCardTitleView>(ViewIds.card_cashback_output)
            .also {
                it.setState(CashbackState.PAY_OUT_ENABLED)
            }
    }

    /**
     * A new LevelAdapter is set on each call so that currentLevelId takes effect. The safe cast
     * then hands that adapter the list.
     */
    override fun showLevels(levels: List<Level>, currentLevelId: Int) {
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).also {
            it.adapter = LevelAdapter(currentLevelId)
        }
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).adapter.also {
            (it as? LevelAdapter)?.setItems(levels)
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Taps within the Timeout.TIMEOUT_1000 window are throttled, so onPayOutClick is not fired
        // by rapid repeated taps.
        requireView().findViewById<MaterialButton>(ViewIds.cash_back_pay_out)
            .setThrottledClick(
                Timeout.TIMEOUT_1000,
                function = {
                    presenter.onPayOutClick()
                })
    }

    /**
     * The injection must happen here, before Moxy calls createPresenter, because createPresenter
     * reads the injected cashbackPresenterFactory.
     */
    override fun onPreCreate() {
        SlotsComponentHolder.getComponent().injectSlotsCashbackFragment(this)
    }

    companion object
}
