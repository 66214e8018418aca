/*
 * Base for routers that post their command batches to a CommandBuffer owned by the router.
 */
package navigation

abstract class BaseRouter {

    val commandQueue = CommandBuffer()

    private val extras = RouterExtras()

    protected fun executeCommands(vararg commands: Command) {
        commandQueue.postCommands(commands)
    }
}
