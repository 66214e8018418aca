package app.brilarel

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import org.melvorix.core.data.LuckyWheelBonus
import kotlin.reflect.KClass

/**
 * The screen of a game that stands here only as an activity: it opens the game's activity with the
 * game name and bonus, as TorsaRiaUtils.openGame does, and leaves once the player comes back from
 * the game.
 */
class GameActivityFragment : Fragment() {

    private var opened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        opened = savedInstanceState?.getBoolean(KEY_OPENED) ?: false
    }

    override fun onResume() {
        super.onResume()
        if (opened) {
            leave()
            return
        }
        opened = true
        val args = requireArguments()
        @Suppress("UNCHECKED_CAST")
        val gameClass = Class.forName(args.getString(KEY_GAME_CLASS).orEmpty()).kotlin as KClass<NewBaseCasinoActivity>
        val bonus = args.getSerializable(KEY_BONUS) as? LuckyWheelBonus ?: LuckyWheelBonus.EMPTY
        NewBaseCasinoActivity.open(requireContext(), gameClass, args.getString(KEY_GAME_NAME).orEmpty(), bonus)
    }

    /**
     * Back from the game: this screen leaves its container's stack (the navigator reads the stack
     * again on its next command); as the container's root it hands back to the activity.
     */
    private fun leave() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            @Suppress("DEPRECATION")
            requireActivity().onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_OPENED, opened)
    }

    companion object {
        private const val KEY_GAME_CLASS = "game_class"
        private const val KEY_GAME_NAME = "game_name"
        private const val KEY_BONUS = "lucky_wheel_bonus"
        private const val KEY_OPENED = "game_opened"

        fun newInstance(
            gameClass: KClass<out NewBaseCasinoActivity>,
            gameName: String,
            bonus: LuckyWheelBonus
        ): Fragment = GameActivityFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_GAME_CLASS, gameClass.java.name)
                putString(KEY_GAME_NAME, gameName)
                putSerializable(KEY_BONUS, bonus)
            }
        }
    }
}
