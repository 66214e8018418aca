/*
 * Binds game tiles in a list: the adapter creates one holder per row and hands each holder the
 * same favourites list and click callbacks, and each holder fills its row from a GameItem on bind.
 * An unavailable native game gets a shimmer placeholder and no clicks. Any other game loads its
 * background with Glide, shows its title, favourite icon and checkbox, and reports clicks through
 * the callbacks. Replacing the favourites rebinds every row so favourite state is worked out
 * again.
 */
package org.melvorix.slots.feature.games.presentation.games

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResponse.GameFlag as GameLabel
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameKind
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.bumptech.glide.Glide
import app.luckywheel.model.LuckyWheelBonusModel
import kotlinx.android.synthetic.main.item_game.*
import kotlinx.android.synthetic.main.item_game.view.*
import org.melvorix.games.R
import org.melvorix.slots.feature.ui.view.FlagView
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

open class GamesAdapter(
    private val onItemClick: (GameType, String, LuckyWheelBonusModel) -> Unit = { _, _, _ -> },
    private val onFavoriteSelected: (GameItem, Boolean) -> Unit = { _, _ -> },
    private val showActionIcon: Boolean
) : BaseListAdapter<GameItem>() {

    // Every holder keeps a reference to this same list instance, so it is changed in place rather
    // than replaced.
    private val favouriteGames: ArrayList<FavouriteGame> = ArrayList()

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_game
    }

    override fun createViewHolder(view: View): GameViewHolder {
        return GameViewHolder(favouriteGames, view, onItemClick, onFavoriteSelected, showTitle = showActionIcon)
    }

    // Clearing and refilling keeps the instance the holders read, and notifyDataSetChanged rebinds
    // all rows so each row's favourite flag reflects the new list.
    fun setFavouriteGames(favouriteGames: List<FavouriteGame>) {
        this.favouriteGames.clear()
        this.favouriteGames.addAll(favouriteGames)
        notifyDataSetChanged()
    }

    class GameViewHolder(
        private val favouriteGames: List<FavouriteGame> = ArrayList(),
        itemView: View,
        private val onItemClick: (GameType, String, LuckyWheelBonusModel) -> Unit = { _, _, _ -> },
        private val onFavouriteSelected: (GameItem, Boolean) -> Unit = { _, _ -> },
        private val showActionIcon: Boolean = true, // show or hide the action icon
        private val torsaRiaTypes: MutableList<GameType> = mutableListOf(),
        private val checkable: Boolean = false,
        private val chooseItem: (Int) -> Unit = {},
        private val showTitle: Boolean
    ) : BaseViewHolder<GameItem>(itemView) {

        // Set during bind and read later by the checked-change listener, so the listener always
        // acts on the item currently bound to this row.
        private var game: GameType? = null
        override fun bind(item: GameItem) {
            // Runs only for checkable holders. The listener it installs reads game when it fires,
            // not when it is installed, so installing it before game is assigned is fine.
            if (checkable) setupCheckable()
            game = item.type
            bindFlags(item)
            val isUnavailable = isGameUnavailable(item.type)

            if (isUnavailable) {
                unavailableVisibility()
                itemView.shimmer_view.setVisibleOrGone(true)
                // Clears any image a recycled row still shows, and the click listener and tag are
                // removed so the placeholder row does nothing when tapped.
                Glide.with(itemView.context).clear(itemView.backgroundImage)
                itemView.setOnClickListener(null)
                itemView.tag = null
            } else {
                itemView.shimmer_view.hideShimmer()
                itemView.shimmer_view.setVisibleOrGone(false)
                Glide.with(itemView.context)
                    .load(item.backgroundUrl)
                    .into(itemView.backgroundImage)
                itemView.title.setVisibleOrGone(showTitle)
                // An empty title clears whatever text the recycled view already shows.
                if (item.title.isNotEmpty()) {
                    itemView.title.text = item.title
                } else {
                    itemView.title.text = ""
                }
                itemView.actionIcon.setVisibleOrGone(showActionIcon)
                // Computed once per bind, so the icon click reports the favourite state from the
                // last bind until setFavouriteGames triggers a rebind.
                val isFavourite = isFavourite(item)
                itemView.actionIcon.setOnClickListener {
                    onFavouriteSelected.invoke(item, isFavourite)
                }

                itemView.check_item_game.isChecked = torsaRiaTypes.contains(item.type)

                itemView.setOnClickListener {
                    onItemClick.invoke(item.type, item.title, LuckyWheelBonusModel.empty())
                }
                itemView.tag = item.type
            }
        }

        private fun isGameUnavailable(type: GameType): Boolean {
            // Only native types can be unavailable, and only when their id resolves to
            // GAME_UNAVAILABLE.
            return type is GameType.TorsaRiaTypeNative && GameKind.fromId(type.getGameId()) == GameKind.GAME_UNAVAILABLE
        }

        private fun isFavourite(item: GameItem): Boolean {
            // Matches by game id, so an empty favourites list makes every game non-favourite.
            return favouriteGames.any { it.gameId == item.type.getGameId() }
        }

        private fun setupCheckable() {
            checkable_layout.visibility = View.VISIBLE
            // With two types already selected, checking a third row adds nothing, and the resync
            // below turns that checkbox back off. If game is null, only the count is reported and
            // the rest of the listener is skipped.
            check_item_game.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && torsaRiaTypes.size < 2 && !torsaRiaTypes.contains(game)) {
                    if (game != null) {
                        game?.let { torsaRiaTypes.add(it) }
                    } else {
                        chooseItem(torsaRiaTypes.size)
                        return@setOnCheckedChangeListener
                    }
                }
                if (!isChecked && torsaRiaTypes.contains(game)) {
                    torsaRiaTypes.remove(game)
                }
                // Forces the checkbox to match the selection list, which undoes any check that was
                // refused. The background then shows the selected shape or the translucent colour.
                check_item_game.isChecked = torsaRiaTypes.contains(game)
                checkable_layout.background =
                    AppCompatResources.getDrawable(
                        itemView.context,
                        if (check_item_game.isChecked) {
                            R.drawable.selectable_shape
                        } else {
                            R.color.black_25
                        }
                    )
                chooseItem(torsaRiaTypes.size)
            }

            // Consumes every touch on the overlay and calls performClick only on ACTION_UP, so the
            // touch does not reach the views beneath it.
            checkable_layout.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    checkable_layout.performClick()
                }
                true
            }
        }

        private fun bindFlags(item: GameItem) {
            // All three flags are hidden first so a recycled row keeps no flag from its previous
            // game, and at most one flag is shown again.
            itemView.flag_1.setVisibleOrGone(false)
            itemView.flag_2.setVisibleOrGone(false)
            itemView.flag_3.setVisibleOrGone(false)
            when (item.flag) {
                GameLabel.NEW -> {
                    itemView.flag_1.setFlag(FlagView.ColorFlag.NEW, R.string.games_new)
                    itemView.flag_1.setVisibleOrGone(true)
                }
                GameLabel.FREE -> {
                    itemView.flag_2.setFlag(FlagView.ColorFlag.BEST, R.string.games_free)
                    itemView.flag_2.setVisibleOrGone(true)
                }
                GameLabel.BEST -> {
                    itemView.flag_3.setFlag(FlagView.ColorFlag.FREE, R.string.games_best)
                    itemView.flag_3.setVisibleOrGone(true)
                }
                else -> {
                }
            }
        }

        // Hides the title and favourite icon so only the shimmering placeholder is visible.
        private fun unavailableVisibility() {
            itemView.shimmer_view.showShimmer(true)
            itemView.actionIcon.setVisibleOrGone(false)
            itemView.title.setVisibleOrGone(false)
        }
    }
}
