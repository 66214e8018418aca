/*
 * Witch-themed banner cell built on NewBaseCellFragment. It injects the witch game configuration
 * and loads two background images as its loading source. Once the screen is ready, it dims an
 * overlay and sets the preview title and two drawables. newInstance is the entry point and puts
 * the bonus and game name on the fragment before it is shown.
 */
package games.witch.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.di.GamesComponent
import app.provider.cell.WitchGameConfig
import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment
import games.pickgame.PickGameState
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import res.R

class WitchBannerFragment : NewBaseCellFragment() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Injection goes through the component returned by plus for a new WitchGameConfig.
        gamesComponent.plus(WitchGameConfig()).inject(this)
    }

    override fun showGameState(result: PickGameState) {
        super.showGameState(result)
        // The second background URL is built from imageManager.getBaseUrl() and loaded into the same
        // bottomImageBackground view that loadBackgrounds also fills.
        val witchUrl = imageManager.getBaseUrl() + "/static/img/android/games/background/witch/background_2.webp"
        gameWidget.findViewById<ImageView>(R.id.bottomImageBackground).apply {
            imageManager.loadImageCropped(witchUrl, this)
        }
    }

    override fun loadingSource(): Completable {
        // The view!! calls require the fragment's view to exist when this runs. background_1 goes
        // into backgroundImageView (held as vase) and background_2 into bottomImageBackground
        // (held as witch).
        val vase = view!!.findViewById<ImageView>(R.id.backgroundImageView)
        val witch = view!!.findViewById<ImageView>(R.id.bottomImageBackground)
        val loadWitch =
            imageManager.loadImageDisposable("/static/img/android/games/background/witch/background_1.webp", vase)
        val loadVase =
            imageManager.loadImageDisposable("/static/img/android/games/background/witch/background_2.webp", witch)
        // The merged Completable completes only after both loads complete, and fails as soon as
        // either load fails.
        return Completable.mergeArray(loadWitch, loadVase)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The view!! calls make a created view a precondition here. The overlay is made visible at
        // 20% opacity before the texts and drawables are set.
        view!!.findViewById<View>(R.id.overlapView).visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.overlapView).alpha = 0.2f
        view!!.findViewById<TextView>(R.id.previewText).text = getString(R.string.witch_banner_title)
        view!!.findViewById<ImageView>(R.id.bottomImage).setImageResource(R.drawable.witch_rock_empty)
        view!!.findViewById<ImageView>(R.id.topImage).setImageResource(R.drawable.witch_bottle)
    }

    companion object {
        fun newInstance(
            name: String,
            gameBonus: LuckyWheelBonus,
        ): Fragment {
            val fragment = WitchBannerFragment()
            // The bonus and name are assigned directly on the new instance rather than passed
            // through fragment arguments.
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }
}
