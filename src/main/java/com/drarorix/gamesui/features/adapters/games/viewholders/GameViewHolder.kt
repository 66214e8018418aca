/*
 * Binds one GpResult to a game card: it loads the background image, shows the win multiplier,
 * title and game id, sets the favorite or overflow icon, and routes clicks to the callbacks. bind
 * records the row's game in gameType. The checkbox listener, registered once in init, reads that
 * field to know which game a recycled row currently shows. In checkable mode that listener edits
 * torsaRiaTypes directly and reports the same list object through typesListListener.
 */
package com.drarorix.gamesui.features.adapters.games.viewholders

import com.melvorix.utils.setDrawableColorFilter
import com.melvorix.utils.ColorFilterMode
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.melvorix.utils.ColorAssistant
import com.drarorix.gamesui.R
import com.garretia.utilities.MoneyFormatter
import com.melvorix.onexcore.utils.stringToDouble
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResponse.GameFlag as GameLabel
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import org.melvorix.ui_common.viewcomponents.imageview.MeasuredImageView
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

/**
 * With checkableMode the card acts as a selector that collects up to two types in torsaRiaTypes.
 * Otherwise it shows a label chip and a favorite or action button.
 */
class GameViewHolder(
    private val favoriteGames: List<FavoriteGame> = ArrayList(),
    private val onActionSelected: (Int, Boolean, String, String) -> Unit = { _, _, _, _ -> },
    private val onFavoriteSelected: (Int, Boolean) -> Unit = { _, _ -> },
    private val showFavoriteMenu: Boolean,
    private val onItemClick: (GameType, String) -> Unit = { _, _ -> },
    private val typesListListener: (List<GameType>) -> Unit = { _ -> },
    private val showFavoriteButton: Boolean = true,
    private val torsaRiaTypes: MutableList<GameType> = ArrayList(),
    private val imageBaseUrl: String,
    itemView: View,
    private val checkableMode: Boolean = false
) : BaseViewHolder<GpResult>(itemView) {

    // Stays null until the first bind, so checkbox changes made before any item is bound are
    // ignored by the gameType?.let guard.
    private var gameType: GameType? = null

    companion object {
        @LayoutRes
        private val casinoHolderLayout: Int = R.layout.casino_holder_layout_fg

        @LayoutRes
        fun getLayoutResId(): Int {
            return casinoHolderLayout
        }
    }

    // Listeners are attached once per holder, not on each bind, so they must read the current game
    // from gameType instead of capturing the item.
    init {
        if (checkableMode) {
            setupCheckable()
        }
    }

    override fun bind(item: GpResult) = with(itemView) {
        gameType = item.gameType
        // The base URL and the background path are joined without adding a separator, so any slash
        // between them must come from one of the two parts.
        val image = "$imageBaseUrl${item.gameType.getBackgroundUrl()}"
        TorsaRiaUtils.loadImage(
            image,
            containerView.findViewById<MeasuredImageView>(R.id.image),
            R.drawable.ic_games
        )

        // In checkable mode the chip is never touched, so it keeps whatever visibility the layout
        // gives it.
        if (!checkableMode) {
            bindChip(item.gameFlag)
        }


        // maxCoef arrives as a string. For example, "2.5" becomes 2.5 and is shown after the
        // win_to text and an X, while "1.0" or less hides the view at the next step.
        val winText: String =
            with(MoneyFormatter.formatGrouped(item.maxCoef.stringToDouble(), "").trim()) {
                "${itemView.context.getString(R.string.win_to)} X$this"
            }

        containerView.findViewById<TextView>(R.id.imageTitle).apply {
            text = winText
            visibility =
                if (item.maxCoef.stringToDouble() > 1.0) View.VISIBLE else View.GONE
        }

        containerView.findViewById<TextView>(
            R.id.title
        ).text =
            item.gameName

        // isFavorite is captured by the click lambdas at bind time, so a click reports the state
        // from the last bind. The adapter must rebind after a change for the next click to send
        // the opposite value.
        val isFavorite: Boolean = favoriteGames.any { it.gameId == item.gameType.getGameId() }

        with(containerView.findViewById<ImageView>(R.id.favorite)) {
            // In menu mode the star becomes an overflow icon. Its callback gets the bare
            // background path, not the full image URL.
            if (showFavoriteMenu) {
                setImageResource(R.drawable.ic_action_more)
                setOnClickListener {
                    onActionSelected(
                        item.gameType.getGameId(),
                        isFavorite,
                        item.gameType.getBackgroundUrl(),
                        item.gameName
                    )
                }
            } else {
                if (isFavorite) {
                    setImageResource(R.drawable.ic_favorites_slots_checked)
                } else {
                    setImageResource(R.drawable.ic_favorites_slots_unchecked)

                }
                setOnClickListener {
                    onFavoriteSelected(item.gameType.getGameId(), isFavorite)
                }
            }
            // This applies in both branches, so the listeners stay attached even when the button
            // is hidden.
            visibility = if (showFavoriteButton) View.VISIBLE else View.GONE
        }

        // Setting isChecked fires the checked-change listener whenever the state differs. In
        // checkable mode binding can therefore call typesListListener, using the gameType already
        // updated above.
        containerView.findViewById<CheckBox>(R.id.check).isChecked =
            torsaRiaTypes.contains(item.gameType)

        itemView.setOnClickListener {
            onItemClick(
                item.gameType,
                item.gameName
            )
        }
        // The game type is put on the row view's tag so code holding only the view can tell which
        // game it shows.
        tag = item.gameType
        containerView.findViewById<TextView>(R.id.game_id).text = item.gameType.getGameId().toString()
    }

    private fun setupCheckable() {
        with(containerView.findViewById<FrameLayout>(R.id.checkable_layout)) {
            visibility = View.VISIBLE
        }
        // For example, with [A, B] already chosen, checking C adds nothing because the size is 2.
        // The box is then forced back to unchecked, which re-enters this listener once with
        // isChecked false; that pass changes nothing in the list and leaves the card dimmed.
        containerView.findViewById<CheckBox>(R.id.check).setOnCheckedChangeListener { _, isChecked ->
            gameType?.let { type ->
                // At most two game types can be selected at once.
                if (isChecked && torsaRiaTypes.size < 2 && !torsaRiaTypes.contains(type)) {
                    torsaRiaTypes.add(type)
                }

                // The contains check makes unchecking a type that was never added a no-op.
                if (!isChecked && torsaRiaTypes.contains(type)) {
                    torsaRiaTypes.remove(type)
                }
                // Resetting the box to list membership is what enforces the limit and the
                // duplicate rule visually.
                containerView.findViewById<CheckBox>(R.id.check).isChecked =
                    torsaRiaTypes.contains(type)

                // Unselected cards get the black_50 overlay and selected ones a transparent one.
                containerView.findViewById<FrameLayout>(R.id.checkable_layout).background =
                    AppCompatResources.getDrawable(
                        itemView.context,
                        if (containerView.findViewById<CheckBox>(R.id.check).isChecked) R.color.transparent else R.color.black_50
                    )
                // The listener receives the live mutable list rather than a copy, so later
                // selections change what it holds.
                typesListListener(torsaRiaTypes)
            }
        }
        // Returning true consumes every touch on the card, so the card itself never handles
        // clicks. Each ACTION_UP toggles the checkbox through performClick, which runs the
        // listener above.
        containerView.findViewById<ConstraintLayout>(R.id.card).setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                containerView.findViewById<CheckBox>(R.id.check).performClick()
            }
            true
        }
    }

    // NEW, BEST and FREE each show the chip with the fetched rounded background tinted in their
    // own color and their own text. LIVE and NONE hide it.
    private fun bindChip(gameLabel: GameLabel) {
        val drawable = AppCompatResources.getDrawable(
            containerView.context,
            R.drawable.bg_rounded_corners_8dp
        )
        when (gameLabel) {
            GameLabel.NEW -> {
                // The container is made visible explicitly because a recycled row may have hidden
                // it for an earlier LIVE or NONE item.
                containerView.findViewById<FrameLayout>(R.id.fl_chip_container).isVisible = true
                setDrawableColorFilter(
                    drawable,
                    ColorAssistant.getColorCompat(containerView.context, R.color.green_new),
                    ColorFilterMode.SRC_IN
                )
                containerView.findViewById<TextView>(R.id.tv_chip).background = drawable
                containerView.findViewById<TextView>(R.id.tv_chip).text = containerView.context.getString(R.string.NEW)
            }
            GameLabel.BEST -> {
                containerView.findViewById<FrameLayout>(R.id.fl_chip_container).isVisible = true
                setDrawableColorFilter(
                    drawable,
                    ColorAssistant.getColorCompat(containerView.context, R.color.market_yellow_new),
                    ColorFilterMode.SRC_IN
                )
                containerView.findViewById<TextView>(R.id.tv_chip).background = drawable
                containerView.findViewById<TextView>(R.id.tv_chip).text = containerView.context.getString(R.string.BEST)
            }
            GameLabel.FREE -> {
                containerView.findViewById<FrameLayout>(R.id.fl_chip_container).isVisible = true
                setDrawableColorFilter(
                    drawable,
                    ColorAssistant.getColorCompat(containerView.context, R.color.red_soft_new),
                    ColorFilterMode.SRC_IN
                )
                containerView.findViewById<TextView>(R.id.tv_chip).background = drawable
                containerView.findViewById<TextView>(R.id.tv_chip).text = containerView.context.getString(R.string.FREE)
            }
            GameLabel.LIVE, GameLabel.NONE -> {
                // Hiding it here stops a recycled row from keeping the previous game's chip.
                containerView.findViewById<FrameLayout>(R.id.fl_chip_container).isVisible = false
            }
        }
    }
}
