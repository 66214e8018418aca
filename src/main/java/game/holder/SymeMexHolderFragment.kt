package game.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.args.delegate.FragmentSerializableArgument
import app.bet2.Bonus
import app.ui.ids.ViewIds
import base.BaseGameFragment

/**
 * Base of the game holder screens: the game's background image under the game fragment.
 * A subclass fills its fields in injectDependencies (run on attach), builds its holder view model
 * with its GameEvents.GameEventListener, names the game fragment and loads its background into
 * backgroundImage. The bonus the game is opened with is set through setBonus before the fragment
 * is added, and kept in its arguments.
 */
abstract class SymeMexHolderFragment : BaseGameFragment(0) {

    private val bonusArg = FragmentSerializableArgument<Bonus>(BONUS_KEY)

    protected val bonus: Bonus
        get() = if (arguments?.containsKey(BONUS_KEY) == true) bonusArg.getValue(this, this::bonus) else Bonus.empty()

    /** The full-screen image under the game; valid between onCreateView and onDestroyView. */
    protected lateinit var backgroundImage: AppCompatImageView
        private set

    abstract fun getViewModel(): TorsaRiaHolderViewModel

    abstract fun getGameFragment(): Fragment

    abstract fun setupBackground(image: AppCompatImageView)

    fun setBonus(gameBonus: Bonus) {
        bonusArg.setValue(this, this::bonus, gameBonus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        backgroundImage = AppCompatImageView(inflater.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        root.addView(backgroundImage, FrameLayout.LayoutParams(MATCH, MATCH))
        root.addView(FrameLayout(inflater.context).apply { id = ViewIds.onex_holder_game_container }, FrameLayout.LayoutParams(MATCH, MATCH))
        return root
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        setupBackground(backgroundImage)
        getViewModel().openGame(bonus)
        // A recreated screen keeps the game fragment the fragment manager restored.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(ViewIds.onex_holder_game_container, getGameFragment())
                .commit()
        }
    }

    private companion object {
        const val BONUS_KEY = "game_bonus"
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
