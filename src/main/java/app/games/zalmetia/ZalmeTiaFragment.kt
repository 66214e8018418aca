/*
 * Game fragment built on NewBaseCellFragment. newInstance sets the bonus and the name, and
 * injectDependencies wires the fragment through the games component. loadingSource loads two
 * background images as one Completable, and onScreenReady fills in the preview text and the top
 * and bottom images. Views found by id are kept in viewCache, which is cleared after the view is
 * destroyed so no references to the old hierarchy remain.
 */
package app.games.zalmetia

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.zalmetia.ZalmeTiaModule
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment
import games.pickgame.PickGameState
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import res.DrawableRes
import res.StringRes
import app.ui.ids.ViewIds

/**
 * Фрагмент игры Battle city
 */
class ZalmeTiaFragment : NewBaseCellFragment() {

    companion object {
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return ZalmeTiaFragment().apply {
                this.luckyWheelBonus = gameBonus
                this.gameName = name
            }
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .zalmeTiaComponent(ZalmeTiaModule())
            .inject(this)
    }

    /**
     * The base class renders the state first. The bottom background is then reloaded into the view
     * found in gameWidget, not the cached one.
     */
    override fun showGameState(result: PickGameState) {
        super.showGameState(result)
        // The URL here is built from baseUrl, unlike the relative paths passed in loadingSource.
        imageManager.loadSvgImage(
            url = "${imageManager.getBaseUrl()}/static/img/android/games/background/zalmetia/background_2.png",
            imageView = gameWidget.findViewById<ImageView>(ViewIds.bottomImageBackground)
        )
    }

    override fun loadingSource(): Completable {
        // mergeArray runs both loads together and completes only when both complete. An error from
        // either one ends the whole Completable.
        return Completable.mergeArray(
            imageManager.loadImageDisposable(
                url = "/static/img/android/games/background/zalmetia/background_1.webp",
                imageView = findCachedView(ViewIds.backgroundImageView) as ImageView
            ),
            imageManager.loadImageDisposable(
                url = "/static/img/android/games/background/zalmetia/background_2.png",
                imageView = findCachedView(ViewIds.bottomImageBackground) as ImageView
            )
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()

        (findCachedView(ViewIds.previewText) as TextView).text = getString(StringRes.battle_city_banner_title)
        (findCachedView(ViewIds.bottomImage) as ImageView).setImageResource(0)
        (findCachedView(ViewIds.topImage) as ImageView).setImageResource(DrawableRes.battle_city_tank_1)
    }

    override fun findCachedView(id: Int): View? {
        // A hit returns the cached view. On a miss the current view is searched, and the result is
        // cached only if found. A null result, from there being no view yet or no match for the
        // id, is not stored, so the next call searches again.
        return viewCache[id] ?: (view?.findViewById<View>(id))?.also { viewCache[id] = it }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the cached references to the destroyed views are dropped and the
        // next lookup searches the new hierarchy.
        clearViewCache()
    }

}
