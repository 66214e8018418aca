/*
 * Apple Fortune pick-game screen built on NewBaseCellFragment. It gets its dependencies through a
 * GamesComponent subcomponent and preloads two background images as its loading step. When the
 * screen is ready, it shows an overlay, a banner title and two decorative images. After the base
 * class handles each game state, showGameState loads the bottom background again, cropped.
 * Instances come from create, which sets the bonus and game name on the new fragment.
 */
package app.games.apple

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment
import games.applefortune.AppleFortuneModule
import games.pickgame.PickGameState
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import resources.AppResources
import resources.StringRes
import app.ui.ids.ViewIds

class AppleFortuneFragment : NewBaseCellFragment() {
    override fun injectDependencies(gamesComponent: GamesComponent) {
        // Adds AppleFortuneModule to the games component, so this fragment gets its injected
        // dependencies from that module's graph.
        gamesComponent.plus(AppleFortuneModule()).inject(this)
    }

    override fun showGameState(result: PickGameState) {
        super.showGameState(result)

        // Here the path is prefixed with imageManager.getBaseUrl(). loadingSource passes the same path to
        // loadImageDisposable without the prefix.
        val url = imageManager.getBaseUrl() + "/static/img/android/games/background/applefortune/background_2.webp"
        // Uses the same bottomImageBackground view that loadingSource fills, so each shown game
        // state replaces that image with a cropped load of background_2.
        imageManager.loadImageCropped(url, gameWidget.findViewById<ImageView>(ViewIds.bottomImageBackground))
    }

    /**
     * Both loads are started at once, and their results are handed together to Completable.q.
     */
    override fun loadingSource(): Completable {
        val backgroundDisposable = imageManager.loadImageDisposable(
            url = "/static/img/android/games/background/applefortune/background_1.webp",
            imageView = requireView().findViewById(ViewIds.backgroundImageView)
        )

        val bottomShadowDisposable = imageManager.loadImageDisposable(
            url = "/static/img/android/games/background/applefortune/background_2.webp",
            imageView = requireView().findViewById(ViewIds.bottomImageBackground)
        )

        // mergeArray subscribes to both loads and completes only after both complete; if either
        // fails, the merged Completable fails at once.
        return Completable.mergeArray(backgroundDisposable, bottomShadowDisposable)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // requireView throws when the fragment has no view, so this must only run while the view
        // exists.
        requireView().findViewById<View>(ViewIds.overlapView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.previewText).text = getString(StringRes.apple_fortune_banner_title)
        requireView().findViewById<ImageView>(ViewIds.bottomImage).setImageResource(AppResources.grass_shadowed)
        requireView().findViewById<ImageView>(ViewIds.topImage).setImageResource(AppResources.apple)
    }

    companion object {
        /**
         * Callers should use this factory rather than the constructor, because the bonus and game
         * name are only assigned here.
         */
        fun create(name: String, gameBonus: LuckyWheelBonus): Fragment {
            val fragment = AppleFortuneFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }
}
