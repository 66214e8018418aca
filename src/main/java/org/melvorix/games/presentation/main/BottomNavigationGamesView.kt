/*
 * A five-item bottom navigation bar that reports taps as MainTab values and highlights whichever
 * tab it is told is selected. Each item's click goes through setThrottledClick to a single stored
 * listener, which the host replaces via setOnItemSelectedListener. Tapping an item does not
 * recolor it, so the host must call setSelectedPosition to move the highlight. Each highlight pass
 * first resets all five icons and titles to the neutral color, so after setSelectedPosition at
 * most one item is colored.
 */
package org.melvorix.games.presentation.main

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import kotlinx.android.synthetic.main.bottom_navigation_games_view.view.*

import com.melvorix.utils.ColorAssistant

import org.melvorix.games.R
import org.melvorix.slots.presentation.main.BottomNavigationContract
import org.melvorix.slots.presentation.main.MainTab
import org.melvorix.ui_common.utils.setThrottledClick
import com.melvorix.viewcomponents.BaseFrameLayout

class BottomNavigationGamesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr), BottomNavigationContract {

    /**
     * Starts as a no-op, so taps before a listener is set are ignored. The click lambdas read this
     * field on every click, so replacing it later takes effect without rewiring the items.
     */
    private var itemSelectedListener: (MainTab) -> Unit = {}

    override fun getLayoutView(): Int = R.layout.bottom_navigation_games_view

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The promo item reports MainTab.STOCKS, not a promo tab. Every other item maps to its
        // like-named tab.
        home_item.setThrottledClick { itemSelectedListener.invoke(MainTab.HOME) }
        promo_item.setThrottledClick { itemSelectedListener.invoke(MainTab.STOCKS) }
        cashback_item.setThrottledClick { itemSelectedListener.invoke(MainTab.CASHBACK) }
        favourites_item.setThrottledClick { itemSelectedListener.invoke(MainTab.FAVORITES) }
        account_games_item.setThrottledClick { itemSelectedListener.invoke(MainTab.ACCOUNT_GAMES) }
    }

    private fun setDefaultState() {
        listOf(
            home_item_image,
            promo_item_image,
            cashback_item_image,
            favourites_item_image,
            account_games_item_image
        ).forEach { it.changeColor(false) }

        listOf(
            home_item_title,
            promo_item_title,
            cashback_item_title,
            favourites_item_title,
            account_games_item_title
        ).forEach { it.changeColorItem(false) }
    }

    override fun setSelectedPosition(position: MainTab) {
        // Resetting first clears whichever item was highlighted before. For a tab outside these
        // five, the else branch leaves every item in the neutral color.
        setDefaultState()

        when (position) {
            MainTab.HOME -> {
                home_item_image.changeColor(true)
                home_item_title.changeColorItem(true)
            }
            MainTab.STOCKS -> {
                promo_item_image.changeColor(true)
                promo_item_title.changeColorItem(true)
            }
            MainTab.CASHBACK -> {
                cashback_item_image.changeColor(true)
                cashback_item_title.changeColorItem(true)
            }
            MainTab.FAVORITES -> {
                favourites_item_image.changeColor(true)
                favourites_item_title.changeColorItem(true)
            }
            MainTab.ACCOUNT_GAMES -> {
                account_games_item_image.changeColor(true)
                account_games_item_title.changeColorItem(true)
            }
            else -> {}
        }
    }

    override fun setOnItemSelectedListener(onItemSelectedListener: (MainTab) -> Unit) {
        itemSelectedListener = onItemSelectedListener
    }

    /**
     * Icons tint to brand_1 when selected and base_600 otherwise, while titles use firstText and
     * base_600. Both therefore share the neutral color but differ when selected.
     */
    private fun ImageView.changeColor(selected: Boolean) {
        ImageViewCompat.setImageTintList(
            this, ColorStateList.valueOf(
                ColorAssistant.getColorCompat(
                    context,
                    if (selected) R.color.brand_1 else R.color.base_600
                )
            )
        )
    }

    private fun TextView.changeColorItem(selected: Boolean) {
        setTextColor(
            ColorAssistant.getColorCompat(
                context,
                if (selected) R.color.firstText else R.color.base_600
            )
        )
    }
}
