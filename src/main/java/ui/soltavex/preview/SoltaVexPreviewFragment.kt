/*
 * Preview screen for the SoltaVex cell game, with one tab per step count. onTypeSet styles the tab
 * bar, adds extra tabs for GOLD_OF_WEST, and then calls setupTabs. setupTabs asks the presenter
 * for an empty game state for each tab and swaps the field widget's state whenever a tab is
 * selected. loadingSource loads the two background images, and onScreenReady hides the overlap
 * view and sets the preview banner text.
 */
package ui.soltavex.preview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment
import com.melvorix.torsaria.features.cell.soltavex.views.SoltaVexFieldWidget
import com.melvorix.torsaria.di.GamesComponent
import soltavex.SoltaVexConfig
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.viewcomponents.tabs.TabLayoutFixed
import games.pickgame.PickGameState
import res.R

class SoltaVexPreviewFragment : NewBaseCellFragment() {

    /**
     * The states list is sized from the tab count at the moment this runs, and each tab's tag must
     * be an Int, because the tag is cast to choose the step count.
     */
    private fun setupTabs() {
        requireView().findViewById<SoltaVexFieldWidget>(R.id.soltaVexPreview).isPreview = true

        val numberOfSteps = requireView().findViewById<TabLayoutFixed>(R.id.tabLayout).tabCount

        // With two tabs tagged 2 and 3, states holds createEmptyGame(2) and then
        // createEmptyGame(3), in tab order.
        val states = List(numberOfSteps) {
            presenter.createEmptyGame(requireView().findViewById<TabLayoutFixed>(R.id.tabLayout).getTabAt(it)?.tag as Int)
        }

        // The first state is set by hand because the listener only fires on later selection
        // changes.
        requireView().findViewById<SoltaVexFieldWidget>(R.id.soltaVexPreview)
            .setGameState(states[requireView().findViewById<TabLayoutFixed>(R.id.tabLayout).selectedTabPosition], state)

        requireView().findViewById<TabLayoutFixed>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                requireView().findViewById<SoltaVexFieldWidget>(R.id.soltaVexPreview).setGameState(states[tab!!.position], state)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.soltaVexComponent(SoltaVexConfig()).inject(this)
    }

    /**
     * After the base handling, the bottom background is reloaded from the full base URL.
     */
    override fun showGameState(result: PickGameState) {
        super.showGameState(result)
        imageManager.loadImageCropped(
            "${imageManager.getBaseUrl()}/static/img/android/games/background/soltavex/background_2.webp",
            gameWidget.findViewById<ImageView>(R.id.bottomImageBackground)
        )
    }

    override fun onTypeSet(type: GameType) {
        requireView().findViewById<TabLayoutFixed>(R.id.tabLayout).setTabTextColors(ContextCompat.getColorStateList(requireContext(), R.color.gold_of_west_tab_color_state_list))
        requireView().findViewById<TabLayoutFixed>(R.id.tabLayout).setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.white))

        // For GOLD_OF_WEST, tabs labelled "2" and "3" followed by tab_title are appended, with
        // tags 2 and 3.
        if (type == GameType.GOLD_OF_WEST) {
            (2..3).forEach {
                requireView().findViewById<TabLayoutFixed>(R.id.tabLayout).newTab()
                    .setText("$it${getString(R.string.tab_title)}")
                    .apply { tag = it }
                    .let { requireView().findViewById<TabLayoutFixed>(R.id.tabLayout).addTab(it) }
            }
        }

        // Runs last, so that the per-tab states cover the tabs that were just added.
        setupTabs()
    }

    /**
     * The merged Completable completes once both image loads complete, and it fails if either one
     * fails.
     */
    override fun loadingSource(): io.reactivex.Completable = io.reactivex.Completable.mergeArray(
        imageManager.loadImageDisposable("/static/img/android/games/background/soltavex/background_1.webp", requireView().findViewById<ImageView>(R.id.backgroundImageView)),
        imageManager.loadImageDisposable("/static/img/android/games/background/soltavex/background_2.webp", requireView().findViewById<ImageView>(R.id.bottomImageBackground))
    )

    override fun onScreenReady() {
        super.onScreenReady()
        // Hides the overlap view only after the base class has finished its ready handling.
        requireView().findViewById<View>(R.id.overlapView).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.previewText).text = getString(R.string.gold_of_west_banner_title)
    }

    companion object {
        /**
         * Sets the bonus and game name directly on the new fragment before returning it.
         */
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = SoltaVexPreviewFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }
}
