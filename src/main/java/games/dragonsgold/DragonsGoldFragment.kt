/*
 * Sets up a cell game screen. newInstance sets the game name and bonus, and injectDependencies
 * wires the fragment through rentaLiaComponent. loadingSource loads the two background images in
 * parallel. onScreenReady then fills the overlay, tagline and top and bottom images. Each time
 * game state is shown, the bottom background is loaded again.
 */
package games.dragonsgold

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.rentalia.RentaLiaModule
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment
import games.pickgame.PickGameState
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import res.AppResources
import res.StringRes
import app.ui.ids.ViewIds

class DragonsGoldFragment : NewBaseCellFragment() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.rentaLiaComponent(RentaLiaModule()).inject(this)
    }


    override fun showGameState(gameStateModel: PickGameState) {
        // super runs first so the base class applies the state before the bottom background
        // reloads from the image manager's base URL plus the static path.
        super.showGameState(gameStateModel)
        imageManager.loadImageCropped(
            url = "${imageManager.getBaseUrl()}/static/img/android/games/background/dragonsgold/background_2.webp",
            imageView = gameWidget.findViewById<ImageView>(
                ViewIds.bottomImageBackground
            )
        )
    }


    override fun loadingSource(): Completable {
        // mergeArray subscribes to both loads at once and completes only when both have completed.
        // An error from either load ends it with that error.
        return Completable.mergeArray(
            imageManager.loadImageDisposable(
                url = "/static/img/android/games/background/dragonsgold/background_1.webp",
                imageView = requireView().findViewById(ViewIds.backgroundImageView)
            ),
            imageManager.loadImageDisposable(
                url = "/static/img/android/games/background/dragonsgold/background_2.webp",
                imageView = requireView().findViewById(ViewIds.bottomImageBackground)
            )
        )
    }
    override fun onScreenReady() {
        super.onScreenReady()
        // The overlay is made visible at 0.2 alpha, that is 20% opacity.
        requireView().findViewById<View>(ViewIds.overlapView).visibility =
            View.VISIBLE
        requireView().findViewById<View>(ViewIds.overlapView).alpha =
            0.2f
        requireView().findViewById<TextView>(ViewIds.previewText).text = getString(StringRes.dragon_gold_tagline)
        requireView().findViewById<ImageView>(ViewIds.bottomImage).setImageResource(AppResources.dragon_rock_empty)
        requireView().findViewById<ImageView>(ViewIds.topImage).setImageResource(AppResources.dragon_gold_coin)
    }

    companion object {

        fun newInstance(
            name: String,
            gameBonus: LuckyWheelBonus,
        ): Fragment {
            // The bonus and name are assigned straight onto the new fragment's fields before it is
            // returned.
            val fragment = DragonsGoldFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }
}
