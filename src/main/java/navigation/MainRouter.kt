/*
 * Router whose backTo and navigateTo each post a single command to the buffer.
 */
package navigation

open class MainRouter : BaseRouter() {

    fun backTo(screen: Screen?) {
        executeCommands(BackTo(screen))
    }

    fun navigateTo(screen: Screen) {
        executeCommands(NavigateToCommand(screen))
    }
}
