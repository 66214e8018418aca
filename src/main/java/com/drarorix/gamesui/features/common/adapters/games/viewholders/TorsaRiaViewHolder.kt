/*
 * Binds one GpResult into a game card: the background image loaded through gamesManager, a ribbon
 * for the game flag, a styled "win to x<coefficient>" caption, the title, a favorite star and an
 * optional selection checkbox. bindData sets currentGame, which the checkbox listener reads, and
 * the listener adds to or removes from torsaRiaTypes, a selection list handed in from outside, so
 * every holder sharing that list sees the same selection. Views are found once per id and kept in
 * viewCache. The init block registers the checkbox listeners before any bind, and they do nothing
 * until the first bindData call.
 */
package com.drarorix.gamesui.features.common.adapters.games.viewholders

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garretia.utilities.MoneyFormatter
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResponse.GameFlag
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesui.R
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.common.OutlineSpan
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.ColorAssistant
import org.melvorix.ui_common.viewcomponents.imageview.MeasuredImageView
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone

class TorsaRiaViewHolder(
    private val favoriteGames: List<FavoriteGame> = listOf(),
    private val onFavoriteSelected: (gameId: Int, isAdd: Boolean) -> Unit = { _, _ -> },
    private val onItemClick: (TorsaRiaTypeCommon, titleEng: String) -> Unit = { _, _ -> },
    private val favoritesVisible: Boolean = true,
    private val torsaRiaTypes: MutableList<TorsaRiaTypeCommon> = mutableListOf(),
    private val imageBaseUrl: String,
    private val gamesManager: FeatureGamesManager,
    itemView: View,
    checkableListeners: Boolean = false
) : BaseViewHolder<GpResult>(itemView) {

    // Keyed by view id. getOrPut treats a null value as absent, so an id that the layout lacks is
    // looked up again on every call.
    private val viewCache = mutableMapOf<Int, View?>()

    // Null until the first bind, and the checkbox listener ignores changes while it is null.
    private var currentGame: TorsaRiaTypeCommon? = null

    init {
        // Fixed when the holder is created: without this flag the checkable overlay keeps its
        // layout visibility and gets no listeners.
        if (checkableListeners) {
            initCheckableListeners()
        }
    }

    private fun initCheckableListeners() {
        getView<RelativeLayout>(R.id.checkable_layout).isVisible = true
        // The checkbox is reset to match the list after each change, so the list is what decides
        // its state. For example, with two games already selected, checking a third adds nothing
        // and the box springs back to unchecked. Setting isChecked here fires the listener again
        // only when the value changes, and that second pass changes nothing more.
        getView<CheckBox>(R.id.check).setOnCheckedChangeListener { _, isChecked ->
            if (currentGame != null) {
                // At most two games can be selected at once
                if (isChecked && torsaRiaTypes.size < 2 && !torsaRiaTypes.contains(currentGame!!)) {
                    torsaRiaTypes.add(currentGame!!)
                }
                if (!isChecked && torsaRiaTypes.contains(currentGame!!)) {
                    torsaRiaTypes.remove(currentGame!!)
                }
                getView<CheckBox>(R.id.check).isChecked = torsaRiaTypes.contains(currentGame!!)
                // A selected card gets a transparent overlay, and an unselected one is dimmed with
                // white_50.
                getView<RelativeLayout>(R.id.checkable_layout).background =
                    AppCompatResources.getDrawable(itemView.context, if (getView<CheckBox>(R.id.check).isChecked) R.color.transparent else R.color.white_50)
            }
        }
        // Returning true consumes every touch on the overlay, so the whole overlay acts as the
        // checkbox and toggles it once when the finger lifts.
        getView<RelativeLayout>(R.id.checkable_layout).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP)
                getView<CheckBox>(R.id.check).performClick()
            return@setOnTouchListener true
        }
    }

    // LIVE and NONE hide the ribbon and leave its old image in place.
    private fun setGameFlag(view: ImageView, flag: GameFlag) {
        view.isVisible = when (flag) {
            GameFlag.NEW -> {
                view.setImageResource(R.drawable.ribbon_new)
                true
            }
            GameFlag.BEST -> {
                view.setImageResource(R.drawable.ribbon_best)
                true
            }
            GameFlag.FREE -> {
                view.setImageResource(R.drawable.ribbon_free)
                true
            }
            GameFlag.LIVE -> false
            GameFlag.NONE -> false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(item: GpResult) {
        // Must be set before the checkbox is updated below, because that update can fire the
        // listener, which needs the new game.
        currentGame = item.gameType
        (gamesManager.loadGameImage(itemView.context, imageBaseUrl + item.gameType.getBackgroundUrl())
            .placeholder(R.drawable.ic_games)
            .transform(CenterCrop(), RoundedCorners(AndroidUtils.dpToPx(itemView.context, 4f))))
            .into(getView<MeasuredImageView>(R.id.image))

        val label = getView<ImageView>(R.id.label)
        setGameFlag(label, item.gameFlag)

        val firstText = itemView.context.getString(R.string.win_to)
        val firstSpannableString = SpannableString(firstText)
        // The size spans here and below use dip units, so the caption keeps fixed dp sizes of 8,
        // 13 and 14 rather than following the user's text scale.
        firstSpannableString.setSpan(
            AbsoluteSizeSpan(8, true),
            0, firstText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val secondText = "x"
        val secondSpannableString = SpannableString(secondText)
        val secondTextFirstColor = ColorAssistant.getColorCompat(itemView.context, R.color.white)
        secondSpannableString.setSpan(
            ForegroundColorSpan(secondTextFirstColor),
            0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        secondSpannableString.setSpan(
            AbsoluteSizeSpan(13, true),
            0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Unlike the other spans, this one has an inclusive end, so under Android's span rules
        // text inserted right after the x in the builder can also fall under this outline.
        secondSpannableString.setSpan(
            OutlineSpan(
                Color.BLACK,
                ColorAssistant.getColorCompat(itemView.context, R.color.white), 3f
            ),
            0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )


        val thirdTextFirstColor =
            ColorAssistant.getColorCompat(itemView.context, R.color.yellow_accent)
        val thirdText = MoneyFormatter.format2(item.maxCoef.toDouble())
        val thirdSpannableString = SpannableString(thirdText)
        thirdSpannableString.setSpan(
            AbsoluteSizeSpan(14, true),
            0, thirdText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        thirdSpannableString.setSpan(
            OutlineSpan(Color.BLACK, thirdTextFirstColor, 3f),
            0, thirdText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // The caption reads the win_to string, a space, then x with the formatted coefficient
        // right after it.
        val ssb = SpannableStringBuilder()
            .append(firstSpannableString)
            .append(" ")
            .append(secondSpannableString)
            .append(thirdSpannableString)

        getView<TextView>(R.id.imageTitle).apply {
            text = ssb
            // The caption is shown only when the coefficient is above 1. A value of 1.0 hides it
            // with GONE, and 1.5 shows it.
            setVisibleOrGone(item.maxCoef.toDouble() > 1)
        }

        getView<TextView>(R.id.title).text = item.gameName
        // Worked out once per bind. The click lambda keeps this value, so the state it reports
        // stays the same until the item is bound again.
        val isFavorite =
            favoriteGames.any { it.gameId == item.gameType.getGameId() }
        if (isFavorite) {
            getView<ImageView>(R.id.favorite).setImageResource(R.drawable.ic_star_filled)
        } else {
            getView<ImageView>(R.id.favorite).setImageResource(R.drawable.ic_star)
        }
        getView<ImageView>(R.id.favorite).setOnClickListener { onFavoriteSelected(item.gameType.getGameId(), isFavorite) }
        getView<ImageView>(R.id.favorite).visibility = if (favoritesVisible) View.VISIBLE else View.GONE

        // Restores the selection for a reused holder from the shared list.
        getView<CheckBox>(R.id.check).isChecked = torsaRiaTypes.contains(item.gameType)

        itemView.setOnClickListener { onItemClick(item.gameType, item.gameName) }
        // Lets code holding only the view get back the bound game type.
        itemView.tag = item.gameType

        getView<TextView>(R.id.game_id).text = item.gameType.getGameId().toString()
    }

    companion object {
        /**
         * The layout this holder expects, which must contain every id that getView is asked for.
         */
        @LayoutRes
        fun getLayoutId() = R.layout.casino_holder_layout_fg
    }

    // The cast is unchecked: asking for the wrong view type fails only where the result is used.
    fun <T : View> getView(viewId: Int): T {
        return viewCache.getOrPut(viewId) { itemView?.findViewById<T>(viewId) } as T
    }
}
