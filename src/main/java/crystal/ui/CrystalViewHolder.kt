package crystal.ui

import android.annotation.SuppressLint
import android.view.View
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.toDoubleValue
import crystal2.CrystalWinCombo
import databinding.CrystalItemBinding
import androidx.appcompat.content.res.AppCompatResources
import org.melvorix.ui_common.viewcomponents.recycler.SimpleViewHolder
import resources.CrystalConstants
import resources.CrystalDrawables
import resources.CrystalStrings

class CrystalViewHolder(itemView: View) : SimpleViewHolder<CrystalWinCombo>(itemView) {

    /**
     * The binding is made once per holder and reused on every bind call.
     */
    private val binding = CrystalItemBinding.bind(itemView)

    @SuppressLint("StringFormatMatches")
    override fun bind(item: CrystalWinCombo) = with(binding) {
        image.setImageResource(item.crystalType.getIconRes())
        // The factor text is filled with the combo's coefficient.
        factor.text = itemView.context.getString(CrystalStrings.factor, item.coeff)
        sum.text = MoneyFormatter.formatAmount(item.winSum.toDoubleValue())

        // Alternate row backgrounds by position
        container.background = AppCompatResources.getDrawable(
            itemView.context,
            if (bindingAdapterPosition % 2 == 0) {
                // Even positions give a transparent row and odd ones the rounded rectangle, so
                // rows 0 and 2 are transparent and row 1 is not.
                CrystalDrawables.transparent
            } else {
                CrystalDrawables.rectangle_rounded_black_15
            }
        )
    }

    companion object {
        /**
         * The adapter reads this value as its only item layout.
         */
        val winLineCoeff = CrystalConstants.crystal_win_line_coeff
    }
}
