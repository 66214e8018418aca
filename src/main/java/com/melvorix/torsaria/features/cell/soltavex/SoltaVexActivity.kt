/*
 * Builds the SoltaVex variant of the cell screen. It injects its own module, styles the tabs and,
 * for GOLD_OF_WEST, adds tabs tagged 2 and 3. onTabsCreated asks the presenter for one empty game
 * per tab, using each tab's Int tag. It previews the game for the selected tab and switches the
 * preview when another tab is selected. Backgrounds are loaded from server image paths, and the
 * bottom image is loaded again into each new game widget.
 */
package com.melvorix.torsaria.features.cell.soltavex

import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity
import io.reactivex.Completable
import kotlinx.android.synthetic.main.activity_cell_x.*
import games.pickgame.PickGameState as GameResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import resources.R
import com.melvorix.torsaria.di.GamesComponent

class SoltaVexActivity : NewBaseCellActivity() {

    override fun initViews() {
        super.initViews()
        overlapView.visibility = View.INVISIBLE
        previewText.text = getString(R.string.gold_of_west_banner_title)
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createSoltaVexComponent(SoltaVexModule()).inject(this)
    }
    override fun onGameTypeChanged(type: GameType) {
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.gold_of_west_tab_color_state_list))
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white))
        if (type == GameType.GOLD_OF_WEST)
            // Each tab's tag is its column count, which the base bet button and onTabsCreated both
            // read. For example, i = 2 gives a tab titled "2" followed by the tab_title string,
            // with tag 2.
            for (i in 2..3) {
                tabLayout.newTab().apply {
                    setText("$i${getString(R.string.tab_title)}")
                    setTag(i)
                    tabLayout.addTab(this)
                }
            }
        onTabsCreated()
    }

    private fun onTabsCreated() {
        soltaVexPreview.isPreview = true
        // Each list index equals a tab position, so a selected position picks its matching preview
        // game.
        val result = (0 until tabLayout.tabCount).map {
            val tabCount = tabLayout.getTabAt(it)
            presenter.createEmptyGame(tabCount?.tag as Int)
        }
        soltaVexPreview.setGameState(result[tabLayout.selectedTabPosition],state)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                //nop
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reselecting or unselecting needs no work, because selecting a tab already swaps
                // the preview.
                soltaVexPreview.setGameState(result[tab!!.position],state)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //nop
            }
        })
    }

    override fun showGame(result: GameResult) {
        super.showGame(result)
        // findViewById here searches inside the new widget, so the image goes into the widget's
        // own bottomImageBackground view.
        imageManager.loadImage("${imageManager.getBaseUrl()}/static/img/android/games/background/soltavex/background_2.webp",
            gameWidget.findViewById(R.id.bottomImageBackground))
    }

    /**
     * mergeArray starts both loads together. The result completes once both finish, and fails if
     * either load fails.
     */
    override fun loadBackground(): Completable =
        Completable.mergeArray(
            imageManager.loadImageDisposable("/static/img/android/games/background/soltavex/background_1.webp", backgroundImageView),
            imageManager.loadImageDisposable("/static/img/android/games/background/soltavex/background_2.webp", bottomImageBackground))

}
