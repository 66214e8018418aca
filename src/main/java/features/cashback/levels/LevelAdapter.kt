/*
 * Chooses the cashback card layout and view holder from currentLevelId. Both overrides test the
 * same condition, so each holder always gets the layout it expects.
 */
package features.cashback.levels

import android.view.View
import org.melvorix.games.R
import org.melvorix.slots.feature.cashback.slots.data.models.Level
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

/**
 * -1 is the only value that selects the unauthenticated variant; any other id, including 0, gives
 * the full card.
 */
class LevelAdapter(private val currentLevelId: Int) : BaseListAdapter<Level>() {
    override fun getItemLayoutId(viewType: Int) =
        if (currentLevelId != -1) R.layout.card_level_cashback_view else R.layout.card_level_cashback_unauth_view

    override fun createViewHolder(view: View): BaseViewHolder<Level> =
        if (currentLevelId != -1) {
            LevelViewHolder(view, currentLevelId)
        } else LevelUnauthViewHolder(view)

}
