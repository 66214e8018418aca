/*
 * Runs the minesweeper variant of the base cell game screen, adding its own dependency injection,
 * background images and preview texts. loadingSource loads the top and bottom backgrounds, each
 * showGameState reloads the bottom background, and onScreenReady shows the overlay, the banner
 * title and the two preview images.
 */
package app.games.minesweeper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment
import games.pickgame.PickGameState
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import res.AppResources
import res.StringRes
import app.ui.ids.ViewIds

class MinesweeperFragment : NewBaseCellFragment() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Injection goes through the minesweeper subcomponent created with a fresh
        // MinesweeperModule.
        gamesComponent.minesweeperComponent(MinesweeperModule()).inject(this)
    }

    override fun showGameState(result: PickGameState) {
        // The base class handles the state first, and then the bottom background is reloaded.
        super.showGameState(result)
        // The URL is built from imageManager.getBaseUrl() here, while loadingSource passes the
        // bare path for the same background_2 asset. Keep both pointing at the same file.
        imageManager.loadImageCropped("${imageManager.getBaseUrl()}/static/img/android/games/background/minesweeper/background_2.webp",
                gameWidget.findViewById<ImageView>(ViewIds.bottomImageBackground))
    }

    /**
     * mergeArray completes only after both image loads complete, and it fails as soon as either
     * one fails.
     */
    override fun loadingSource(): Completable {
        return Completable.mergeArray(
                imageManager.loadImageDisposable("/static/img/android/games/background/minesweeper/background_1.webp",
                        requireView().findViewById(ViewIds.backgroundImageView)),
                imageManager.loadImageDisposable("/static/img/android/games/background/minesweeper/background_2.webp",
                        requireView().findViewById(ViewIds.bottomImageBackground)))
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // The overlay is made visible only once the screen is ready, after the base class has done
        // its own setup.
        requireView().findViewById<View>(ViewIds.overlapView).visibility = View.VISIBLE

        requireView().findViewById<TextView>(ViewIds.previewText).text = getString(StringRes.minesweeper_banner_title)

        requireView().findViewById<ImageView>(ViewIds.bottomImage).setImageResource(AppResources.iron_field)

        requireView().findViewById<ImageView>(ViewIds.topImage).setImageResource(AppResources.dynamite)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The bonus and the game name are set directly on the new instance as properties, not
         * passed through an arguments bundle.
         */
        fun createInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return MinesweeperFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }
}
