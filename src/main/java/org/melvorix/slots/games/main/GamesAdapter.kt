/*
 * Binds a list of GameItem tiles to the item_game layout. Each tile shows a background image and a
 * flag badge, and can also show a title, a favourite toggle and an optional selection checkbox.
 * The adapter owns one favourites list and passes that same list object to every ViewHolder it
 * creates. updateFavourites changes that list in place and then rebinds all rows, so each holder
 * reads the new state on its next bind. Clicks on a tile or its favourite icon are handed back
 * through the constructor callbacks. Selection is tracked per holder in torsaRiaTypes and reported
 * through chooseItem.
 */
package org.melvorix.slots.games.main

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResponse
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.item_game.view.*
import org.melvorix.games.R
import org.melvorix.slots.feature.ui.view.FlagView
import org.melvorix.slots.util.GlideApp
import org.melvorix.slots.util.analytics.GamesLogger

open class GamesAdapter(
    private val onItemClick: (type: TorsaRiaTypeCommon, title: String, luckyWheelBonus: LuckyWheelBonus?) -> Unit = { _, _, _ -> },
    private val onFavoriteSelected: (gameId: Int, isFavorite: Boolean) -> Unit = { _, _ -> },
    private val showFavourites: Boolean
) : BaseSingleItemRecyclerAdapter<GameItem>() {
    // This list is shared by reference with every created ViewHolder, so it must be mutated in
    // place and never reassigned.
    private val favouriteGames = mutableListOf<FavoriteGame>()

    // Only the title visibility follows showFavourites. showFavourite keeps its default of true,
    // and the checkbox is off, so holders from this adapter always show the favourite icon on
    // available games.
    override fun createItemViewHolder(view: View): ViewHolder {
        return ViewHolder(
            favouriteGames,
            view,
            onItemClick,
            onFavoriteSelected,
            showTitle = showFavourites
        )
    }

    override fun getItemLayoutRes(position: Int): Int = R.layout.item_game

    // Clearing and refilling the shared list, then calling notifyDataSetChanged, makes every
    // visible row rebind with the new favourite state.
    fun updateFavourites(favouriteGames: List<FavoriteGame>) {
        this.favouriteGames.clear()
        this.favouriteGames.addAll(favouriteGames)
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val favouriteGames: MutableList<FavoriteGame> = arrayListOf(),
        itemView: View,
        private val onItemClick: (type: TorsaRiaTypeCommon, title: String, luckyWheelBonus: LuckyWheelBonus?) -> Unit = { _, _, _ -> },
        private val onFavouriteSelected: (gameId: Int, isFavorite: Boolean) -> Unit = { _, _ -> },
        private val showFavourite: Boolean = true,
        private val torsaRiaTypes: MutableList<TorsaRiaTypeCommon> = arrayListOf(),
        withCheckBox: Boolean = false,
        private val chooseItem: (position: Int) -> Unit = {},
        private val showTitle: Boolean
    ) : BaseViewHolder<GameItem>(itemView) {

        // Holds the game type from the last bindData call. The checkbox listener reads it, so its
        // result depends on bindData having run first.
        private var currentType: TorsaRiaTypeCommon? = null

        init {
            if (withCheckBox) {
                setupCheckBox()
            }
        }

        // A game counts as unavailable only when it is a native type whose id maps to
        // GAME_UNAVAILABLE. Every other kind of type is treated as available.
        private fun isGameUnavailable(common: TorsaRiaTypeCommon) =
            common is TorsaRiaTypeCommon.TorsaRiaTypeNative &&
                    TorsaRiaType.fromId(
                        common.getGameId()
                    ) == TorsaRiaType.GAME_UNAVAILABLE

        // Matches favourites by game id, so two game types that share an id would both show as
        // favourite.
        private fun isFavourite(gameInfo: GameItem) =
            favouriteGames.any { it.gameId == gameInfo.gameType.getGameId() }

        private fun setupCheckBox() {
            itemView.checkable_layout.visibility = View.VISIBLE
            itemView.check_item_game.setOnCheckedChangeListener { _, isChecked ->
                // At most two games can be selected at once
                if (isChecked && torsaRiaTypes.size < 2 && currentType !in torsaRiaTypes && currentType != null) {
                    // Reached only when the box is checked, fewer than two types are selected, and
                    // the current type is non-null and not yet selected. With a null currentType,
                    // the third branch reports the current count and returns before the box or
                    // background is updated. When two types are already selected, nothing is
                    // added, and the box is reset below because the type is not in the list.
                    torsaRiaTypes.add(currentType!!)
                } else if (isChecked && torsaRiaTypes.size < 2 && currentType != null) {
                } else if (isChecked && torsaRiaTypes.size < 2) {
                    chooseItem.invoke(torsaRiaTypes.size)
                    return@setOnCheckedChangeListener
                }
                if (!isChecked && currentType in torsaRiaTypes) {
                    torsaRiaTypes.remove(currentType)
                }
                // Forces the box to match the list, so a rejected check (for example a third game)
                // shows as unchecked again.
                itemView.check_item_game.isChecked = currentType in torsaRiaTypes
                itemView.checkable_layout.background = AppCompatResources.getDrawable(
                    itemView.context, if (itemView.check_item_game.isChecked) {
                        R.drawable.selectable_shape
                    } else {
                        R.color.black_25
                    }
                )
                chooseItem.invoke(torsaRiaTypes.size)
            }
            // The touch listener consumes every event and turns each ACTION_UP into a click on the
            // layout.
            itemView.checkable_layout.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    itemView.checkable_layout.performClick()
                }
                true
            }
        }

        // All three badges are hidden first because holders are recycled. Without this, a badge
        // from a previous item would stay visible, and the else branch leaves all three hidden.
        private fun bindFlags(item: GameItem) {
            itemView.flag_1.setVisibleOrGone(false)
            itemView.flag_2.setVisibleOrGone(false)
            itemView.flag_3.setVisibleOrGone(false)
            when (item.gameFlag) {
                TorsaRiaPreviewResponse.GameFlag.NEW -> {
                    itemView.flag_1.setFlag(FlagView.ColorFlag.NEW, R.string.games_new)
                    itemView.flag_1.setVisibleOrGone(true)
                }
                TorsaRiaPreviewResponse.GameFlag.FREE -> {
                    itemView.flag_2.setFlag(FlagView.ColorFlag.BEST, R.string.games_free)
                    itemView.flag_2.setVisibleOrGone(true)
                }
                TorsaRiaPreviewResponse.GameFlag.BEST -> {
                    itemView.flag_3.setFlag(FlagView.ColorFlag.FREE, R.string.games_best)
                    itemView.flag_3.setVisibleOrGone(true)
                }
                else -> return
            }
        }

        // currentType is set before anything else so the checkbox listener always refers to the
        // item being shown.
        override fun bindData(item: GameItem) {
            currentType = item.gameType

            bindFlags(item)
            val isUnavailable = isGameUnavailable(item.gameType)
            // For unavailable games the image is cleared, and the row click listener and tag are
            // removed, so a recycled row carries no stale image or click from its previous item.
            if (isUnavailable) {
                itemView.shimmer_view.showShimmer(true)
                itemView.shimmer_view.setVisibleOrGone(true)
                GlideApp.with(itemView.context).clear(itemView.backgroundImage)
                itemView.setOnClickListener(null)
                itemView.tag = null
                itemView.favouriteIcon.setVisibleOrGone(false)
                itemView.title.setVisibleOrGone(false)
            } else {
                itemView.shimmer_view.hideShimmer()
                itemView.shimmer_view.setVisibleOrGone(false)
                GlideApp.with(itemView.context).load(item.backgroundUrl)
                    .into(itemView.backgroundImage)
                itemView.title.setVisibleOrGone(showTitle)
                if (item.title.isNotEmpty()) {
                    itemView.title.text = item.title
                } else {
                    itemView.title.text = ""
                }
                itemView.favouriteIcon.setVisibleOrGone(showFavourite)
                // The favourite flag is read once at bind time, and the click passes that value.
                // It only changes after updateFavourites rebinds the row.
                val favourite = isFavourite(item)
                itemView.favouriteIcon.setImageResource(
                    if (favourite) {
                        R.drawable.ic_favourite_round_active
                    } else {
                        R.drawable.ic_favourite_round
                    }
                )
                itemView.favouriteIcon.setOnClickListener {
                    onFavouriteSelected.invoke(item.gameType.getGameId(), favourite)
                }
                // Restores the checkbox state from the shared selection list when a recycled
                // holder shows a different game.
                itemView.check_item_game.isChecked = torsaRiaTypes.contains(item.gameType)
                itemView.setOnClickListener {
                    GamesLogger.logGame(item.title)
                    onItemClick.invoke(item.gameType, item.title, null)
                }
                // The tag is set only for available games; the unavailable branch sets it to null.
                itemView.tag = currentType
            }
        }
    }
}
