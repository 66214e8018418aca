/*
 * Turns each navigation method into navigation library commands run through
 * BaseRouter.executeCommands. runAction and noOp do nothing here and serve as hooks that
 * AuthGuardRouter overrides.
 */
package org.melvorix.ui_common.router

import navigation.BackToCommand
import navigation.BackToRootCommand
import navigation.BaseRouter
import navigation.ForwardCommand
import navigation.ReplaceCommand
import navigation.Screen

open class NavigationRouter : BaseRouter() {

    open fun navigateBack(screen: Screen?) {
        executeCommands(BackToCommand(screen))
    }

    open fun closeAll() {
        executeCommands(BackToRootCommand())
    }

    open fun newRootEmpty() {
        // Issues both commands in one executeCommands call, in this order.
        executeCommands(BackToCommand(null), BackToRootCommand())
    }

    open fun runAction(action: () -> Unit) {}

    open fun navigateTo(screen: Screen) {
        executeCommands(ForwardCommand(screen))
    }

    open fun newRootScreen(screen: Screen) {
        // Same first command as newRootEmpty, followed by a replace with the given screen.
        executeCommands(BackToCommand(null), ReplaceCommand(screen))
    }

    open fun replaceScreen(screen: Screen) {
        executeCommands(ReplaceCommand(screen))
    }

    open fun noOp() {}
}
