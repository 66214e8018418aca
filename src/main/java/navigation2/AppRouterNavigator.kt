package navigation2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import navigation.Screen
import org.melvorix.ui_common.router.RouterHolder
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * Carries out the commands of the app router (AppModule.router, Cicerone 5, on which the games twin's screens
 * navigate: BingoPresenter.openGame, the rules of its screens) in the tab on screen: each goes to the router that
 * [routers] holds, its screen as a screen of the tabs' kind.
 */
class AppRouterNavigator(
    private val activity: FragmentActivity,
    private val routers: RouterHolder,
) : ru.terrakok.cicerone.Navigator {

    override fun applyCommands(commands: Array<out Command>) {
        val router = routers.getRouter() ?: return
        commands.forEach { command ->
            when (command) {
                is Forward -> router.navigateTo(screenOf(command.screen))
                is Replace -> router.replaceScreen(screenOf(command.screen))
                is BackTo -> router.navigateBack(command.screen?.let(::screenOf))
                is Back -> router.closeAll()
            }
        }
    }

    /** An activity screen when the screen gives an intent, else a fragment screen. */
    private fun screenOf(screen: ru.terrakok.cicerone.Screen): Screen {
        val appScreen = screen as SupportAppScreen
        val intent = appScreen.getActivityIntent(activity) ?: return object : FragmentScreen {
            override fun createFragment(factory: FragmentFactory) = appScreen.fragment!!
            override fun getScreenKey(): String = appScreen.screenKey
        }
        return object : ScreenEntry {
            override val arguments = Bundle()
            override fun createIntent(context: Context) = intent
            override fun getScreenKey(): String = appScreen.screenKey
        }
    }
}
