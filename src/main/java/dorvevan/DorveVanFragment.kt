/*
 * The DorveVan pick game screen, built on NewBaseCellFragment. It injects through a DorveVanModule
 * added to the games component. It provides a Completable that loads the top and bottom background
 * images. When the screen is ready, it shows a faint overlay, a tagline and fixed top and bottom
 * images. After each game state, it reloads the bottom background through the cropped loader.
 */
package dorvevan

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di.modules.DorveVanModule
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment
import games.pickgame.PickGameState
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import resources.AppResources
import resources.StringRes
import app.ui.ids.ViewIds

class DorveVanFragment : NewBaseCellFragment() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.plus(DorveVanModule()).inject(this)
    }

    override fun showGameState(result: PickGameState) {
        super.showGameState(result)
        // Unlike loadingSource, this call prefixes getBaseUrl() to the path and loads the image
        // cropped into the bottom background view.
        imageManager.loadImageCropped(imageManager.getBaseUrl() + "/static/img/android/games/background/dorvevan/back_2.webp", gameWidget.findViewById(ViewIds.bottomImageBackground))
    }

    override fun loadingSource(): Completable {
        // mergeArray runs both loads together and completes only when both finish. An error from
        // either load fails the whole Completable.
        return Completable.mergeArray(
                imageManager
                        .loadImageDisposable("/static/img/android/games/background/dorvevan/back_1.webp", requireView().findViewById(ViewIds.backgroundImageView)),
                imageManager
                        .loadImageDisposable("/static/img/android/games/background/dorvevan/back_2.webp", requireView().findViewById(ViewIds.bottomImageBackground))
        )
    }

    protected override fun onScreenReady() {
        super.onScreenReady()
        // The overlap view is made visible at alpha 0.2.
        requireView().findViewById<View>(ViewIds.overlapView).visibility = View.VISIBLE
        requireView().findViewById<View>(ViewIds.overlapView).alpha = 0.2f
        requireView().findViewById<TextView>(ViewIds.previewText).text = getString(StringRes.eastnen_night_tagline)
        requireView().findViewById<ImageView>(ViewIds.bottomImage).setImageResource(AppResources.eastern_nigth_empty)
        requireView().findViewById<ImageView>(ViewIds.topImage).setImageResource(AppResources.eastern_night_win)
    }

    companion object {
        /**
         * Creates a new fragment and assigns the bonus and game name directly to its properties
         * before returning it.
         */
        fun newInstance(
            name: String,
            gameBonus: LuckyWheelBonus
        ): Fragment {
            val fragment = DorveVanFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }
}
