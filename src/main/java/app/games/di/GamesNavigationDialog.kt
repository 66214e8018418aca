/*
 * Full-screen dialog that hosts BonusesFragment2 as a child and passes its bonus selection up to
 * the parent fragment manager. onCreate builds a Dagger games component from the application's
 * AppDependencies and injects the dialog. onViewCreated then registers two child result listeners
 * and adds the bonuses fragment. Callers open it through show(), which sets both arguments first.
 */
package app.games.di

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentSerializableArgument
import app.bet2.Bonus
import app.games.di3.AppDependencies
import app.games.di3.DaggerGamesComponent
import app.games.di3.GameTypeProvider
import mvp.ValueProvider as AppDependenciesProvider
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import org.melvorix.core.presentation.bonuses.BonusesFragment2
import org.melvorix.ui_common.moxy.dialogs.BaseToolbarDialogFragment

class GamesNavigationDialog : BaseToolbarDialogFragment() {

    /**
     * Set by show() and passed to BonusesFragment2 in onViewCreated, together with gameType.
     */
    private var isGameFromBonusAllowed by FragmentBooleanArgument("IS_GAME_FROM_BONUS_ALLOWED_KEY")
    private var gameType by FragmentSerializableArgument<GameType>("GAME_TYPE")

    override fun getStatusBarColor(): Int = R.attr.statusBarColorNew

    override fun getLayoutRes() = R.layout.dialog_full_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        val application = requireActivity().application
        // Throws unless the application implements the provider and its provide() returns
        // AppDependencies, which the cast below relies on.
        if (application !is AppDependenciesProvider || application.provide() !is AppDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        val gamesComponent = DaggerGamesComponent.create()
            .build(
                application.provide() as AppDependencies,
                GameTypeProvider()
            )

        // Injection runs before super.onCreate, so injected members are in place when the base
        // creation logic runs.
        gamesComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once destroyed, the dialog puts the host activity back into landscape; nothing happens
        // if the fragment is already detached.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to this dialog's lifecycle; every selection is sent upward again under
        // BONUS_SELECTED_KEY with the same bundle key.
        childFragmentManager.setFragmentResultListener("REQUEST_SELECT_BONUS_KEY", this) { requestKey, result ->
            if (requestKey == "REQUEST_SELECT_BONUS_KEY") {
                if (result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                    val bonusSelected = result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")
                    this.setFragmentResult(
                        "BONUS_SELECTED_KEY",
                        bundleOf("RESULT_ON_ITEM_SELECTED_LISTENER_KEY" to bonusSelected)
                    )
                    // Only a Bonus closes the dialog; a null or any other value is still forwarded
                    // but leaves it open.
                    if (bonusSelected is Bonus) {
                        dismiss()
                    }
                }
            }
        }
        // The exit result closes the dialog whatever its bundle holds.
        childFragmentManager.setFragmentResultListener("BONUSES_SCREEN_EXIT", this) { _, _ ->
            dismiss()
        }
        val fragment = BonusesFragment2.newInstance(isGameFromBonusAllowed, gameType)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fullScreen, fragment)
            // Adds the commit to the back stack under the dialog's class name.
            addToBackStack(GamesNavigationDialog::class.java.name)
            commit()
        }
    }

    companion object {
        private val TAG = GamesNavigationDialog::class.java.simpleName

        fun show(
            fragmentManager: FragmentManager,
            isGameFromBonusAllowed: Boolean,
            gameType: GameType
        ) {
            val fragment = GamesNavigationDialog().apply {
                this.isGameFromBonusAllowed = isGameFromBonusAllowed
                this.gameType = gameType
            }
            // The tag is the class's simple name, read from the companion's tag getter.
            fragment.show(fragmentManager, tag)
        }

        val tag: String
            get() = TAG
    }
}
