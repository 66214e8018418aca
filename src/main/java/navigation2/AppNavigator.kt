package navigation2

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import navigation.BackTo
import navigation.BackToRootCommand
import navigation.Command
import navigation.ForwardCommand
import navigation.Navigator
import navigation.ReplaceCommand
import navigation.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen as CiceroneFragmentScreen

/**
 * Carries out a router's commands in one fragment container: fragment screens as fragment
 * transactions, ScreenEntry screens as activity starts. The work is done by the served Cicerone
 * AppNavigator, to which each command is handed in its own terms. A back step at the root of the
 * container does nothing: the activity decides what back does there.
 */
open class AppNavigator(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
) : Navigator {

    private val navigator = object : com.github.terrakok.cicerone.androidx.AppNavigator(activity, containerId, fragmentManager) {
        override fun activityBack() {}
    }

    override fun execute(commands: Array<out Command>) {
        commands.forEach(::applyCommand)
    }

    open fun applyCommand(command: Command) {
        val converted = when (command) {
            is ForwardCommand -> com.github.terrakok.cicerone.Forward(screenOf(command.screen))
            is ReplaceCommand -> com.github.terrakok.cicerone.Replace(screenOf(command.screen))
            is BackTo -> com.github.terrakok.cicerone.BackTo(command.screen?.let(::screenOf))
            is BackToRootCommand -> com.github.terrakok.cicerone.Back()
            else -> throw IllegalArgumentException("Unknown command: $command")
        }
        navigator.applyCommands(arrayOf(converted))
    }

    private fun screenOf(screen: Screen): com.github.terrakok.cicerone.Screen = when (screen) {
        is FragmentScreen -> CiceroneFragmentScreen(screen.getScreenKey(), screen.isSingleton) { factory ->
            screen.createFragment(factory)
        }
        is ScreenEntry -> ActivityScreen(screen.getScreenKey()) { context ->
            screen.createIntent(context)
        }
        else -> throw IllegalArgumentException("Not a fragment or activity screen: $screen")
    }
}
