package navigation

/**
 * One navigation step that a router posts and a Navigator carries out.
 */
interface Command

/** Opens the screen on top of the current one. */
class ForwardCommand(val screen: Screen) : Command

/** Puts the screen in place of the current one. */
class ReplaceCommand(val screen: Screen) : Command

/** Closes every screen above the root of the container. */
class BackToRootCommand : Command

/** MainRouter's name for ForwardCommand. */
typealias NavigateToCommand = ForwardCommand

/** NavigationRouter's name for BackTo: back to the screen, or to the root for null. */
typealias BackToCommand = BackTo
