/*
 * Game cell screen for the kamikaze game. It is injected through the games component with a
 * GameCellFactory. When the screen is ready it shows the overlap view and sets the title and the
 * two images. It loads its background into the background image view as a Completable. newInstance
 * creates it with a game name and a lucky wheel bonus.
 */
package app.kamikaze2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.cell.base.NewBaseCellFragment
import com.melvorix.torsaria.di.GamesComponent
import app.ixvolin.GameCellFactory
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import res.AppResources
import res.StringRes
import app.ui.ids.ViewIds

class KamikazeFragment : NewBaseCellFragment() {

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.cellComponent(GameCellFactory()).inject(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // The !! and the casts throw if this runs before the view exists or if an id belongs to a
        // different widget type.
        findViewCached(ViewIds.overlapView)!!.visibility = View.VISIBLE
        (findViewCached(ViewIds.previewText) as TextView).text = getString(StringRes.kamikaze_title)
        (findViewCached(ViewIds.bottomImage) as ImageView).setImageResource(AppResources.kamikaze_box)
        (findViewCached(ViewIds.topImage) as ImageView).setImageResource(AppResources.kamikaze_plane)
    }

    /**
     * The returned Completable is the image load, so the base class can wait on it as the loading
     * source.
     */
    override fun loadingSource(): Completable =
        imageManager.loadImageDisposable("/static/img/android/games/background/kamikaze/background.webp",
            findViewCached(ViewIds.backgroundImageView) as ImageView)

    // Looks the view up in this fragment's layout; null before the view exists.
    private fun findViewCached(id: Int): View? = view?.findViewById(id)

    companion object {
        // The bonus and name are set directly on the new instance, not through a Bundle.
        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment = KamikazeFragment().apply {
            this.luckyWheelBonus = gameBonus
            gameName = name
        }
    }
}
