/*
 * Sets up one cell game screen on top of NewBaseCellFragment. It injects its dependencies through
 * a component built with SwampLandCells and loads a background image from a server path into the
 * background view. Once the screen is ready, it fills in the preview text and the top and bottom
 * images. newInstance sets the bonus and the game name on a new fragment before it is shown.
 */
package games.swampland

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment
import gameresources.AppResources
import gameresources.StringRes
import app.ui.ids.ViewIds
import com.melvorix.torsaria.di.GamesComponent
import org.melvorix.core.data.LuckyWheelBonus
import app.games.cells.SwampLandCells

class SwampLandFragment : NewBaseCellFragment() {
    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.swampLandComponent(SwampLandCells()).inject(this)
    }

    override fun loadingSource() = imageManager.loadImageDisposable(
        "/static/img/android/games/background/swampland/background.webp",
        requireView().findViewById(ViewIds.backgroundImageView),
    )

    override fun onScreenReady() {
        // The base class handling runs first, and these view changes follow it.
        super.onScreenReady()
        requireView().findViewById<View>(ViewIds.overlapView).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(ViewIds.previewText).text = getString(StringRes.swamp_land_banner_title)
        requireView().findViewById<ImageView>(ViewIds.bottomImage).setImageResource(AppResources.ic_lillie)
        requireView().findViewById<ImageView>(ViewIds.topImage).setImageResource(AppResources.ic_frog)
    }

    companion object {
        fun newInstance(
            name: String,
            gameBonus: LuckyWheelBonus,
        ): Fragment = SwampLandFragment().apply {
            luckyWheelBonus = gameBonus
            gameName = name
        }
    }
}
