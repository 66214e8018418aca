/*
 * Binds one bonus list row: it shows the bonus amount, a countdown timer, wagering progress and
 * the action buttons that fit the bonus status, plus rows of game and product chips. Every user
 * action goes to the listener as a BonusAction with a pair of a number (the bonus count or a game
 * id) and an empty string. When the timer ends, removeListener is asked to drop the row unless the
 * bonus awaits an operator. The first four chips of each row are shown in place; the fourth may
 * become a "+N" chip that swaps them for the full list when tapped. bind must run before any click
 * or timer callback, because those read the bonus field.
 */
package app.bonus.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import app.bonus.BonusAction
import app.bonus.ZenviTraResult
import app.bonus.BonusInfo
import app.bonus.BonusProductResult
import app.bonus.BonusResult
import app.bonus.BonusStatusType
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.melvorix.onexcore.utils.MoneyFormatter
import kotlinx.android.synthetic.main.item_bonus.view.*
import io.reactivex.ObservableTransformer
import org.melvorix.games.R
import org.melvorix.slots.feature.gifts.presentation.BonusesChipView
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class BonusInfoViewHolder(
    private val listener: (BonusAction, Pair<Int, String>) -> Unit,
    private val lifecycleTransformer: ObservableTransformer<Any, Any>,
    private val removeListener: (MultipleItem) -> Unit,
    itemView: View
) : BaseViewHolder<MultipleItem>(itemView) {

    /**
     * Set on every bind; click and timer callbacks read this field when they fire, so they see
     * whichever bonus is bound at that moment.
     */
    private lateinit var bonus: BonusInfo

    override fun bind(item: MultipleItem) {
        // The cast throws if a MultipleItem of another type reaches this holder.
        bonus = item as BonusInfo
        itemView.label_text.text = MoneyFormatter.formatWithCurrency(bonus.bonusSum, bonus.currency)

        if (bonus.isActive) {
            itemView.bonus_delete.visibility = View.VISIBLE
            itemView.bonus_delete.setOnClickListener { listener(BonusAction.DELETE, item.count to "") }
        } else {
            itemView.bonus_delete.visibility = View.GONE
        }

        // The timer's end callback goes through requestRemove, which checks the bonus status at
        // the moment the timer ends.
        itemView.chip_timer.setTimer(bonus.timeLeft, lifecycleTransformer) { requestRemove(item) }
        itemView.group_timer.visibility = View.VISIBLE

        // For example, percent 5 and bonusSum 100 give a money limit of 500, shown against
        // sumLimit.
        val moneyLimit = bonus.percent * bonus.bonusSum
        itemView.chip_wagering.setProgressText(bonus.sumLimit, moneyLimit)

        //handle with buttons
        when (bonus.status.type) {
            // Each branch sets the visibility of button_container, activate and tv_status itself,
            // because a recycled row may still carry the previous bonus's state.
            BonusStatusType.READY -> {
                itemView.button_container.visibility = View.GONE
                itemView.activate.visibility = View.VISIBLE
                itemView.tv_status.visibility = View.GONE
                itemView.activate.bindActionButton(BonusAction.BONUS_ACTIVATE, bonus.count)
            }
            BonusStatusType.ACTIVE -> {
                itemView.button_container.visibility = View.VISIBLE
                itemView.activate.visibility = View.GONE
                itemView.tv_status.visibility = View.GONE
                itemView.btn_pause.bindActionButton(BonusAction.BONUS_PAUSE, bonus.count)
                // With products available, Play reports FILTER_BY_PROVIDERS; with none, it reports
                // MOVE_TO_GAMES.
                if (bonus.availableProducts.isNotEmpty()) {
                    itemView.btn_play.bindActionButton(BonusAction.FILTER_BY_PROVIDERS, bonus.count)
                } else {
                    itemView.btn_play.bindActionButton(BonusAction.MOVE_TO_GAMES, bonus.count)
                }
            }
            BonusStatusType.INTERRUPT -> {
                itemView.activate.text = itemView.context.getString(R.string.renew)
                itemView.button_container.visibility = View.GONE
                itemView.activate.visibility = View.VISIBLE
                itemView.tv_status.visibility = View.GONE
                itemView.activate.bindActionButton(BonusAction.BONUS_ACTIVATE, bonus.count)
            }
            BonusStatusType.AWAITING_BY_OPERATOR -> {
                // Only this status hides the timer group, which the code above made visible.
                itemView.group_timer.visibility = View.GONE
                itemView.button_container.visibility = View.GONE
                itemView.activate.visibility = View.GONE
                itemView.tv_status.text = bonus.status.description ?: ""
                itemView.tv_status.visibility = View.VISIBLE
            }
            else -> {
                itemView.button_container.visibility = View.GONE
                itemView.activate.visibility = View.GONE
                itemView.tv_status.visibility = View.GONE
            }
        }

        //bind games and products info
        val hasGames = bonus.availableGames.isNotEmpty()
        val hasProducts = bonus.availableProducts.isNotEmpty()

        // If either available list has entries, both sections show available lists, even if one of
        // them is empty. Unavailable lists are shown only when both available lists are empty.
        if (hasGames || hasProducts) {
            bindGames(true, bonus.availableGames)
            bindProducts(true, bonus.availableProducts)
        } else {
            bindGames(false, bonus.unAvailableGames)
            bindProducts(false, bonus.unAvailableProducts)
        }

        itemView.chip_for_wager.setTextSimply(
            bonus.percent.toString(),
            ContextCompat.getColor(itemView.context, R.color.brand_1)
        )
    }

    /**
     * Child i of the layout shows item i - 1, so chip children 1 to 4 map to items 0 to 3. A child
     * past the end of the list is hidden.
     */
    private fun bindChip(view: BonusesChipView, i: Int, allItems: List<BonusResult>, isAvailable: Boolean) {
        val index = i - 1
        if (index < allItems.size) {
            val currentItem = allItems[index]
            view.setTextSimply(
                currentItem.itemName,
                ContextCompat.getColor(itemView.context, if (isAvailable) R.color.white else R.color.base_500),
                true
            )
            view.setOnClickListener { onChipClicked(currentItem, isAvailable, view) }
            view.visibility = View.VISIBLE

            // The fourth chip (index 3) becomes a counter when more than four items exist. With 6
            // items it reads "+3": the fourth item plus the two after it. Tapping it expands the
            // layout instead of opening the item.
            if (index == 3 && allItems.size - 4 > 0) {
                view.setTextSimply(
                    "+${allItems.size - 4 + 1}",
                    ContextCompat.getColor(itemView.context, if (isAvailable) R.color.white else R.color.base_500)
                )
                view.setOnClickListener {
                    val parent = (view.parent) as FlexboxLayout
                    addChips(parent, allItems, isAvailable)
                }
            }
        } else {
            view.visibility = View.GONE
        }
    }

    private fun bindGames(isForGames: Boolean, items: List<ZenviTraResult>) {
        val afterSpace = !items.isEmpty()
        // Every child from index 1 on must be a BonusesChipView, or the cast in the loop below
        // throws.
        val flexboxLayout = itemView.flexbox_games as FlexboxLayout
        // A layout expanded by addChips has more than five children. This removes childCount - 5
        // views starting at index 4, which brings it back to five. For example, 12 children lose
        // indices 4 to 10.
        if (flexboxLayout.hasManyChildren()) {
            (itemView.flexbox_games as FlexboxLayout).removeViews(4, (itemView.flexbox_games as FlexboxLayout).childCount - 5)
        }
        itemView.tv_games.text = itemView.context.getString(if (isForGames) R.string.for_games else R.string.for_games_unavailable)
        itemView.flexbox_games.visibility = if (afterSpace) View.VISIBLE else View.GONE
        itemView.separator_2.visibility = if (afterSpace) View.VISIBLE else View.GONE
        // Child 0 is never passed to bindChip; only children 1 onward are bound as chips.
        for (i in 1 until (itemView.flexbox_games as FlexboxLayout).childCount) {
            val chip = (itemView.flexbox_games as FlexboxLayout).getChildAt(i)
            bindChip((chip as BonusesChipView), i, items, isForGames)
        }
    }

    private fun bindProducts(isForProducts: Boolean, items: List<BonusProductResult>) {
        val afterSpace = !items.isEmpty()
        // Works the same way as bindGames, but on the products layout and separator_3.
        val flexboxLayout = itemView.flexbox_products as FlexboxLayout
        if (flexboxLayout.hasManyChildren()) {
            (itemView.flexbox_products as FlexboxLayout).removeViews(4, (itemView.flexbox_products as FlexboxLayout).childCount - 5)
        }
        itemView.tv_products.text = itemView.context.getString(if (isForProducts) R.string.for_products else R.string.for_products_unavailable)
        itemView.flexbox_products.visibility = if (afterSpace) View.VISIBLE else View.GONE
        itemView.separator_3.visibility = if (afterSpace) View.VISIBLE else View.GONE
        for (i in 1 until (itemView.flexbox_products as FlexboxLayout).childCount) {
            val currentChild = (itemView.flexbox_products as FlexboxLayout).getChildAt(i)

            bindChip((currentChild as BonusesChipView), i, items, isForProducts)
        }
    }

    private fun addChips(flexboxLayout: FlexboxLayout, items: List<BonusResult>, isAvailable: Boolean) {
        // Removes the four fixed chips at indices 1 to 4. This is only reached from the fourth
        // chip's click, so at least five children exist. All items are then appended as new chips
        // after any remaining children.
        flexboxLayout.removeViews(1, 4)
        val leftMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_12)
        val bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_16)
        val lp = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Every new chip gets this one LayoutParams instance, with a left margin of padding_12
            // and a bottom margin of padding_16.
            this.setMargins(leftMargin, 0, 0, bottomMargin)
        }
        // Animates the row's resize within its parent. The parent must be a ViewGroup, or the cast
        // throws.
        TransitionManager.beginDelayedTransition(itemView.parent as ViewGroup)
        items.forEach { resultItem ->
            val chip = BonusesChipView(itemView.context).apply {
                setTextSimply(
                    resultItem.itemName,
                    ContextCompat.getColor(itemView.context, if (isAvailable) R.color.white else R.color.base_500),
                    true
                )
                layoutParams = lp
                setOnClickListener {
                    onItemChipClicked(resultItem, isAvailable, this)
                }
            }
            flexboxLayout.addView(chip)
        }
    }

    /**
     * Clicks on unavailable items do nothing. A game reports its gameId as an Int. A product
     * reports the bound bonus's count, not an id of the product.
     */
    private fun onChipClicked(bonusItem: BonusResult, isAvailable: Boolean, view: BonusesChipView) {
        when (bonusItem) {
            is ZenviTraResult -> if (isAvailable) listener.invoke(BonusAction.PLAY_GAME, bonusItem.gameId.toInt() to "")
            is BonusProductResult -> if (isAvailable) listener.invoke(BonusAction.FILTER_BY_PROVIDERS, bonus.count to "")
        }
    }

    /**
     * Handles clicks on chips built by addChips in the same way as onChipClicked.
     */
    private fun onItemChipClicked(item: BonusResult, isAvailable: Boolean, itemView: View?) {
        when (item) {
            is ZenviTraResult ->
                if (isAvailable) listener.invoke(BonusAction.PLAY_GAME, item.gameId.toInt() to "")
            is BonusProductResult ->
                if (isAvailable) listener.invoke(BonusAction.FILTER_BY_PROVIDERS, bonus.count to "")
        }
    }

    private fun MaterialButton.bindActionButton(action: BonusAction, bonusNumber: Int) {
        // The second element of the pair is always an empty string here, as it is for every call
        // to the listener in this class.
        setThrottledClick { listener(action, bonusNumber to "") }
    }

    /**
     * True only when the layout holds more than five children, which happens after addChips has
     * expanded it.
     */
    private fun FlexboxLayout.hasManyChildren(): Boolean {
        return when (this.childCount) {
            0, 1, 2, 3, 4, 5 -> false
            else -> true
        }
    }

    private fun requestRemove(item: MultipleItem) {
        // Bonuses awaiting an operator stay in the list after their timer runs out.
        if (bonus.status.type == BonusStatusType.AWAITING_BY_OPERATOR) {
            return
        }
        removeListener(item)
    }

}
