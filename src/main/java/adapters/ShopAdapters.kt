package adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvorix.torsaria.R
import com.melvorix.utils.ColorAssistant
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import models.AccountItem
import models.SocialNetworksInteractor

/*
 * The lists of the bought-games shop dialog (DalvoToDialog), as the feature twins BalanceAdapter and
 * GameCountAdapter show the same rows.
 */

/** The balances to pay with: one row per balance, its name. */
class AccountsAdapter(items: List<AccountItem>) : BaseSingleItemRecyclerAdapter<AccountItem>(items) {
    override fun createItemViewHolder(view: View): BaseViewHolder<AccountItem> = AccountViewHolder(view)

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_bet_game_shop_account
}

class AccountViewHolder(itemView: View) : BaseViewHolder<AccountItem>(itemView) {
    override fun bindData(item: AccountItem) {
        itemView.findViewById<TextView>(R.id.accountNameTv).text = item.name
    }
}

/** The bet sizes (rotation counts); a tap hands the size to onItemClick. */
class GamesCountAdapter(items: List<SocialNetworksInteractor>, onItemClick: (SocialNetworksInteractor) -> Unit) :
    BaseSingleItemRecyclerAdapter<SocialNetworksInteractor>(items, onItemClick) {

    override fun createItemViewHolder(view: View): BaseViewHolder<SocialNetworksInteractor> = GamesCountViewHolder(view)

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_bet_game_count
}

class GamesCountViewHolder(itemView: View) : BaseViewHolder<SocialNetworksInteractor>(itemView) {
    /** The count of the latest bind (0 until bound). */
    var gamesCount = 0
        private set

    override fun bindData(item: SocialNetworksInteractor) {
        itemView.findViewById<TextView>(R.id.countTv).apply {
            gamesCount = item.value
            text = item.value.toString()
            isSelected = item.isSelected
            setTextColor(textColor(context, item.isSelected))
        }
    }

    private fun textColor(context: Context, selected: Boolean): Int =
        if (selected) ContextCompat.getColor(context, R.color.white)
        else ColorAssistant.resolveColor(context, R.attr.text_color_primary)
}
