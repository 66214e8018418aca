/*
 * Delivers batches of navigation commands to a Navigator on the main thread. Each batch posted
 * while no navigator is attached is stored, and setNavigator replays the stored batches in order
 * before clearing them.
 */
package navigation

import android.os.Handler
import android.os.Looper

class CommandBuffer : NavigatorHolder {

    private var navigator: Navigator? = null
    private val pendingCommands: MutableList<Array<out Command>> = mutableListOf()

    private val handler = Handler(Looper.getMainLooper())

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        for (pendingCommand in pendingCommands) {
            navigator.execute(pendingCommand)
        }
        pendingCommands.clear()
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun postCommands(commands: Array<out Command>) {
        // Even when a navigator is attached, a batch runs later on the main looper, never inside
        // this call.
        handler.post {
            navigator?.execute(commands) ?: pendingCommands.add(commands)
        }
    }
}
