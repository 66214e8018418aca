package navigation

/**
 * One navigation step that a router posts and a Navigator carries out.
 */
interface Command

/** Opens the screen on top of the current one. */
class ForwardCommand(val screen: Screen) : Command

/** Puts the screen in place of the current one. */
class ReplaceCommand(val screen: Screen) : Command

/**
 * Closes the screen on top (NavigationRouter.closeAll, the screens' close and back: the older twin's
 * screens call router.exit() in the same places; newRootEmpty goes back to the root and then closes it).
 */
class BackToRootCommand : Command

/** MainRouter's name for ForwardCommand. */
typealias NavigateToCommand = ForwardCommand

/** NavigationRouter's name for BackTo: back to the screen, or to the root for null. */
typealias BackToCommand = BackTo
