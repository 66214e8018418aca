/*
 * Binds one bonus item, a BonusResult, into a card. The card shows the formatted amount, a delete
 * icon, a timer chip, wagering progress, action buttons chosen by the bonus status, and two chip
 * rows for games and for products. bindData drives everything and stores the bonus in a lateinit
 * field that removeBonus and the chip click handlers read later, so it must run before any of
 * those can fire. Each chip row is a FlexboxLayout whose child 0 is a title and whose next four
 * children are template chips; when a list is longer than four, the last template becomes a "+N"
 * chip that expands the row. User actions leave through the listener lambda as a StateListener
 * plus a Pair of an id and an empty string.
 */
package org.melvorix.slots.account.gifts.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.transition.TransitionManager

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding.view.RxView
import com.garretia.utilities.MoneyFormatter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.ui_common.utils.setVisibleOrGone

import io.reactivex.ObservableTransformer

import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.melvorix.slots.R
import org.melvorix.slots.account.gifts.models.BaseBonusItem
import org.melvorix.slots.account.gifts.models.ZenviTraResult
import org.melvorix.slots.account.gifts.models.BonusProductResult
import org.melvorix.slots.account.gifts.models.BonusResult
import org.melvorix.slots.account.gifts.models.StateListener
import org.melvorix.slots.account.gifts.models.StatusBonus
import org.melvorix.slots.util.ColorUtils
import org.melvorix.slots.util.StringUtils

import rx.android.schedulers.AndroidSchedulers

/**
 * listener receives every user action, lifecycleTransformer is handed to the timer chip, and
 * removeListener is called with the item when its timer callback fires, unless the bonus is
 * awaiting the operator.
 */
class GiftsViewHolder(
    private val listener: (StateListener, Pair<Int, String>) -> Unit,
    private val lifecycleTransformer: ObservableTransformer<Any, Any>,
    private val removeListener: ((MultipleType) -> Unit),
    itemView: View
) : BaseViewHolder<MultipleType>(itemView) {

    /**
     * Set on each bindData; click lambdas read this field when clicked, so they see the most
     * recently bound bonus.
     */
    private lateinit var bonus: BonusResult

    /**
     * Per-holder cache of findViewById results, keyed by view id; valid because itemView never
     * changes for this holder.
     */
    private val viewCache = HashMap<Int, View?>()

    /**
     * throttleFirst lets through only the first click in each SINGLE_CLICK_DURATION-second window,
     * so a double tap sends one action; the id goes out as the Pair's first value.
     */
    private fun bindActionButton(button: MaterialButton, stateListener: StateListener, id: Int) {
        RxView.clicks(button).throttleFirst(SINGLE_CLICK_DURATION, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            listener.invoke(stateListener, Pair(id, ""))
        }
    }

    // Title view plus four template chips
    private fun FlexboxLayout.hasManyChildren() = childCount > 1 + 4

    /**
     * Called from the timer callback; a bonus in AWAITING_BY_OPERATOR stays listed after its timer
     * ends.
     */
    private fun removeBonus(type: MultipleType) {
        if (bonus.status.statusBonus != StatusBonus.AWAITING_BY_OPERATOR)
            removeListener(type)
    }

    /**
     * index is the chip's child position (1..4), so item index - 1 is shown; positions past the
     * list end are hidden.
     */
    private fun BonusesChipView.bindChip(index: Int, list: List<BaseBonusItem>, isAvailable: Boolean) {
        if (index - 1 < list.size) {
            val item = list[index - 1]
            this.setTextSimply(
                item.itemName,
                ColorUtils.getAppColor(if (isAvailable) org.melvorix.games.R.color.white else org.melvorix.games.R.color.base_500),
                true
            )
            // Only available items react: games send PLAY_GAME with gameId converted to Int, and
            // products send FILTER_BY_PROVIDERS with the bonus type; other item kinds do nothing.
            setOnClickListener {
                when (item) {
                    is ZenviTraResult -> {
                        if (isAvailable)
                            listener.invoke(StateListener.PLAY_GAME, Pair(item.gameId.toInt(), ""))
                    }
                    is BonusProductResult -> {
                        if (isAvailable)
                            listener.invoke(StateListener.FILTER_BY_PROVIDERS, Pair(bonus.type, ""))
                    }
                }
            }
            setVisibleOrGone(true)
            // The last template chip shows how many items are hidden and expands the list
            if (index - 1 == 3 && list.size - 4 > 0) {
                // Example: with 6 items, chip 4 first shows item 3, then is relabelled "+3" (6 - 4
                // + 1), since it stands for items 3, 4 and 5.
                this.setTextSimply(
                    "+${list.size - 4 + 1}",
                    ColorUtils.getAppColor(if (isAvailable) org.melvorix.games.R.color.white else org.melvorix.games.R.color.base_500)
                )
                // Replaces the click listener set above, so this chip expands the row instead of
                // acting on item 3.
                setOnClickListener {
                    (this.parent as FlexboxLayout).showMoreChips(list, isAvailable)
                }
            }
        } else {
            setVisibleOrGone(false)
        }
    }

    /**
     * Games row: shown only when the list is non-empty, with title text and chip colours depending
     * on isAvailable.
     */
    private fun bindGames(isAvailable: Boolean, list: List<ZenviTraResult>) {
        val isVisibleGames = list.isNotEmpty()

        // A row expanded earlier holds more than five children; this cuts it back to five.
        // Example: 7 children gives removeViews(4, 2), which keeps positions 0, 1, 2, 3 and 6, and
        // the loop below rebinds those as templates.
        if ((findCachedView(R.id.flexbox_games) as FlexboxLayout)
            .hasManyChildren()
        ) (findCachedView(R.id.flexbox_games) as FlexboxLayout).removeViews(
            4,
            (findCachedView(R.id.flexbox_games) as FlexboxLayout).childCount - 4 - 1
        )

        itemView.findViewById<TextView>(R.id.tv_games).text = itemView.context.getString(
            if (isAvailable) org.melvorix.games.R.string.for_games
            else org.melvorix.games.R.string.for_games_unavailable
        )
        itemView.findViewById<FlexboxLayout>(R.id.flexbox_games).setVisibleOrGone(isVisibleGames)
        itemView.findViewById<View>(R.id.separator_2).setVisibleOrGone(isVisibleGames)

        // Starts at 1 to skip the title; every later child is cast to BonusesChipView.
        for (i in 1 until (findCachedView(R.id.flexbox_games) as FlexboxLayout).childCount) {
            val view = (findCachedView(R.id.flexbox_games) as FlexboxLayout).getChildAt(i)
            (view as BonusesChipView).bindChip(i, list, isAvailable)
        }
    }

    /**
     * Same steps as bindGames, applied to the products row and its separator.
     */
    private fun bindProducts(isAvailable: Boolean, list: List<BonusProductResult>) {
        val isVisibleProducts = list.isNotEmpty()

        if ((findCachedView(R.id.flexbox_products) as FlexboxLayout)
            .hasManyChildren()
        ) (findCachedView(R.id.flexbox_products) as FlexboxLayout).removeViews(
            4,
            (findCachedView(R.id.flexbox_products) as FlexboxLayout).childCount - 4 - 1
        )

        itemView.findViewById<TextView>(R.id.tv_products).text = itemView.context.getString(
            if (isAvailable) org.melvorix.games.R.string.for_products
            else org.melvorix.games.R.string.for_products_unavailable
        )
        itemView.findViewById<FlexboxLayout>(R.id.flexbox_products).setVisibleOrGone(isVisibleProducts)
        itemView.findViewById<View>(R.id.separator_3).setVisibleOrGone(isVisibleProducts)

        for (i in 1 until (findCachedView(R.id.flexbox_products) as FlexboxLayout).childCount) {
            val view = (findCachedView(R.id.flexbox_products) as FlexboxLayout).getChildAt(i)
            (view as BonusesChipView).bindChip(i, list, isAvailable)
        }
    }

    /**
     * Reached only from a "+N" chip, so the row holds at least five children. The title at 0 is
     * kept, and the four templates are replaced by one chip per item, including the items already
     * shown.
     */
    private fun FlexboxLayout.showMoreChips(list: List<BaseBonusItem>, isAvailable: Boolean) {
        this.removeViews(1, 4)

        val paddingStart = itemView.context.resources.getDimensionPixelSize(org.melvorix.games.R.dimen.padding_12)
        val paddingBottom = itemView.context.resources.getDimensionPixelSize(org.melvorix.games.R.dimen.padding_16)

        // One LayoutParams instance is shared by all added chips, with start and bottom margins
        // from the padding dimens.
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(paddingStart, 0, 0, paddingBottom)

        // Must come before the addView calls so that the transition captures the row growing and
        // animates it.
        TransitionManager.beginDelayedTransition(itemView.parent as ViewGroup)
        list.forEach { item ->
            BonusesChipView(itemView.context).apply {
                this.setTextSimply(
                    item.itemName,
                    ColorUtils.getAppColor(
                        if (isAvailable) org.melvorix.games.R.color.white else org.melvorix.games.R.color.base_500
                    ),
                    true
                )
                layoutParams = params
                setOnClickListener {
                    when (item) {
                        is ZenviTraResult -> {
                            if (isAvailable)
                                listener.invoke(StateListener.PLAY_GAME, Pair(item.gameId.toInt(), ""))
                        }
                        is BonusProductResult -> {
                            if (isAvailable)
                                listener.invoke(StateListener.FILTER_BY_PROVIDERS, Pair(bonus.type, ""))
                        }
                    }
                }
                this@showMoreChips.addView(this)
            }
        }
    }

    /**
     * Views are recycled, so each branch below sets visibility on every view it controls rather
     * than relying on earlier state.
     */
    override fun bindData(item: MultipleType) {
        // Fails with a ClassCastException if the item is not a BonusResult.
        bonus = item as BonusResult

        itemView.findViewById<TextView>(R.id.label_text).text =
            MoneyFormatter.formatWithCurrency(bonus.sum, bonus.currency)

        // The delete icon is shown only for an active bonus and sends DELETE with the bonus type.
        if (bonus.isActive) {
            itemView.findViewById<AppCompatImageView>(R.id.bonus_delete).setVisibility(View.VISIBLE)
            itemView.findViewById<AppCompatImageView>(R.id.bonus_delete).setOnClickListener {
                listener.invoke(StateListener.DELETE, Pair(item.type, ""))
            }
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.bonus_delete).setVisibility(View.GONE)
        }

        itemView.findViewById<BonusesChipView>(R.id.chip_timer).setTimer(bonus.id, lifecycleTransformer) {
            removeBonus(item)
        }

        // Reset to visible on each bind because the AWAITING_BY_OPERATOR branch hides it on a
        // recycled card.
        itemView.findViewById<Group>(R.id.group_timer).setVisibleOrGone(true)
        // Wagering target: for example, limit 30 and sum 100 give 3000, shown with the current
        // rate.
        val max = bonus.limit * bonus.sum
        itemView.findViewById<BonusesChipView>(R.id.chip_wagering).setProgressText(bonus.rate, max)

        when (bonus.status.statusBonus) {
            StatusBonus.READY -> {
                itemView.findViewById<LinearLayout>(R.id.button_container).setVisibleOrGone(false)
                itemView.findViewById<MaterialButton>(R.id.activate).setVisibleOrGone(true)
                itemView.findViewById<TextView>(R.id.tv_status).setVisibleOrGone(false)
                bindActionButton(itemView.findViewById(R.id.activate), StateListener.BONUS_ACTIVATE, bonus.type)
            }
            StatusBonus.ACTIVE -> {
                itemView.findViewById<LinearLayout>(R.id.button_container).setVisibleOrGone(true)
                itemView.findViewById<MaterialButton>(R.id.activate).setVisibleOrGone(false)
                itemView.findViewById<TextView>(R.id.tv_status).setVisibleOrGone(false)
                bindActionButton(itemView.findViewById(R.id.btn_pause), StateListener.BONUS_PAUSE, bonus.type)
                // The play button filters by providers when the bonus names products and otherwise
                // moves to games.
                if (bonus.availableProducts.isNotEmpty())
                    bindActionButton(
                        itemView.findViewById(R.id.btn_play),
                        StateListener.FILTER_BY_PROVIDERS,
                        bonus.type
                    )
                else
                    bindActionButton(itemView.findViewById(R.id.btn_play), StateListener.MOVE_TO_GAMES, bonus.type)
            }
            StatusBonus.INTERRUPT -> {
                itemView.findViewById<MaterialButton>(R.id.activate).text =
                    StringUtils.getStringOrEmpty(org.melvorix.games.R.string.renew)
                itemView.findViewById<LinearLayout>(R.id.button_container).setVisibleOrGone(false)
                itemView.findViewById<MaterialButton>(R.id.activate).setVisibleOrGone(true)
                itemView.findViewById<TextView>(R.id.tv_status).setVisibleOrGone(false)
                bindActionButton(itemView.findViewById(R.id.activate), StateListener.BONUS_ACTIVATE, bonus.type)
            }
            StatusBonus.AWAITING_BY_OPERATOR -> {
                itemView.findViewById<Group>(R.id.group_timer).setVisibleOrGone(false)
                itemView.findViewById<LinearLayout>(R.id.button_container).setVisibleOrGone(false)
                itemView.findViewById<MaterialButton>(R.id.activate).setVisibleOrGone(false)
                // A null status text is shown as empty.
                itemView.findViewById<TextView>(R.id.tv_status).text = bonus.status.text ?: ""
                itemView.findViewById<TextView>(R.id.tv_status).setVisibleOrGone(true)
            }
            else -> {
                itemView.findViewById<LinearLayout>(R.id.button_container).setVisibleOrGone(false)
                itemView.findViewById<MaterialButton>(R.id.activate).setVisibleOrGone(false)
                itemView.findViewById<TextView>(R.id.tv_status).setVisibleOrGone(false)
            }
        }

        // If any games or products are available, both rows show the available lists, and an empty
        // row is hidden. Only when neither exists do the unavailable lists appear, greyed with
        // base_500 and with clicks doing nothing.
        val isEnabledGames = bonus.availableGames.isNotEmpty()
        val isEnabledProducts = bonus.availableProducts.isNotEmpty()

        if (isEnabledGames || isEnabledProducts) {
            bindGames(true, bonus.availableGames)
            bindProducts(true, bonus.availableProducts)
        } else {
            bindGames(false, bonus.unavailableGames)
            bindProducts(false, bonus.unavailableProducts)
        }
    }

    /**
     * getOrPut stores only non-null results, so an id that is not found is looked up again on
     * every call.
     */
    fun findCachedView(@IdRes id: Int): View? {
        return viewCache.getOrPut(id) { itemView.findViewById(id) }
    }

    companion object {
        /**
         * Throttle window in seconds for the action buttons.
         */
        const val SINGLE_CLICK_DURATION: Long = 1
    }
}
