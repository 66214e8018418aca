/*
 * Renders a sectioned list of title rows and balance rows. The row whose balanceId matches
 * activeBalance is drawn as selected. createViewHolder picks the holder type by layout id. Balance
 * rows show the amount, name, a check icon, a divider and a currency icon whose URL comes from
 * IconManager, and report taps through itemClick. One isBalanceActive flag switches every colour
 * and drawable between its active and inactive variant.
 */
package com.melvorix.balance.change_balance.dialog

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.garretia.utilities.MoneyFormatter
import com.melvorix.balance.R
import com.melvorix.image.IconManager
import com.melvorix.image.loadImage
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.ColorFilterMode
import com.melvorix.utils.debounceClick
import com.melvorix.utils.setDrawableColorFilterByAttr
import com.melvorix.utils.setDrawableColorFilterByRes
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import com.melvorix.viewcomponents.recycler.sectional.BaseSectionalAdapter
import com.melvorix.viewcomponents.recycler.sectional.SectionData
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.change_balance_item.view.*

internal class ChangeBalanceDialogAdapter(
    private val activeBalance: SimpleBalance,
    private val itemClick: (SimpleBalance) -> Unit,
    private val iconManager: IconManager
) : BaseSectionalAdapter<SimpleBalance>() {

    // viewType is a layout resource id: change_balance_item gives a balance row, and any other id
    // gives a title row. The unchecked casts rely on the base adapter binding each holder only
    // with its matching item type.
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<MultipleType> {
        return if (viewType == R.layout.change_balance_item) {
            ChangeBalanceViewHolder(view, activeBalance, itemClick) as BaseViewHolder<MultipleType>
        } else {
            TitleViewHolder(view) as BaseViewHolder<MultipleType>
        }
    }

    // Compares against the last item of the whole list, so only the final row loses its divider,
    // not the last row of each section. last() throws NoSuchElementException if there are no
    // items.
    private fun isLastItem(type: MultipleType): Boolean {
        return getItems().last() == type
    }

    inner class ChangeBalanceViewHolder(
        itemView: View,
        private val activeBalance: SimpleBalance,
        private val itemClick: (SimpleBalance) -> Unit
    ) : BaseViewHolder<SectionData.Content<SimpleBalance>>(itemView) {

        private fun bindImage(balance: SimpleBalance, isActive: Boolean) {
            // The active or inactive local drawable is passed to loadImage along with the remote
            // icon URL.
            val imageRes = if (isActive) {
                R.drawable.ic_cash_load_primary
            } else {
                R.drawable.ic_cash_load
            }
            val imageUrl = iconManager.buildCurrencyIconUrl(balance.moneyId)

            // The icon is tinted white so it stands out on the coloured circle set as its
            // background.
            itemView.image.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

            // mutate() gives this row its own drawable state, so tinting one row's circle does not
            // recolour other rows that share the same resource.
            val backGround = AppCompatResources.getDrawable(itemView.context, R.drawable.primary_circle)?.apply {
                if (isActive) {
                    mutate()
                        .setDrawableColorFilterByAttr(itemView.context, R.attr.primaryColor)
                } else {
                    mutate()
                        .setDrawableColorFilterByRes(itemView.context, R.color.gray_light, ColorFilterMode.SRC_IN)
                }
            }

            itemView.image.background = backGround

            loadImage(itemView.image, imageUrl, imageRes)
        }

        override fun bindData(item: SectionData.Content<SimpleBalance>) {
            // Selection is decided by balanceId rather than object equality, so a refreshed
            // SimpleBalance with the same id still shows as active.
            val isBalanceActive = activeBalance.balanceId == item.item.balanceId

            // Hides the divider only on the last item of the adapter.
            itemView.divider.setVisibleOrGone(!isLastItem(item))

            itemView.value.text =
                MoneyFormatter.formatGrouped(item.item.moneyCount, item.item.moneySymbol)

            itemView.checker.setImageDrawable(
                AppCompatResources.getDrawable(
                    itemView.context,
                    if (isBalanceActive) R.drawable.ic_checkbox_round_active else R.drawable.ic_checkbox_round_inactive
                )
            )

            // Tints the drawable just set, using the secondary colour for the active row and a
            // gray for the others.
            itemView.checker.drawable
                .setDrawableColorFilterByAttr(
                    itemView.context,
                    if (isBalanceActive) R.attr.secondaryColor else R.attr.gray_dark_to_light,
                    ColorFilterMode.SRC_IN
                )

            itemView.title.setTextColor(
                ColorAssistant.resolveColor(
                    itemView.context,
                    if (isBalanceActive) R.attr.text_color_primary else R.attr.text_color_secondary
                )
            )

            itemView.title.text = item.item.moneyName

            // A tap passes this row's SimpleBalance to the callback given to the adapter.
            itemView.debounceClick {
                itemClick(item.item)
            }

            bindImage(item.item, isBalanceActive)
        }
    }

    inner class TitleViewHolder(itemView: View) : BaseViewHolder<SectionData.Title>(itemView) {

        /**
         * Title rows only display the section title from SectionData.Title.
         */
        override fun bindData(item: SectionData.Title) {
            super.bindData(item)
            itemView.title.text = item.title
        }
    }
}
