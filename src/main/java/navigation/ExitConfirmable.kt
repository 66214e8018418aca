package navigation

/**
 * A screen that may hold back leaving it: confirmExit returns true when it may close now, false
 * when it asked the user first.
 */
interface ExitConfirmable {
    fun confirmExit(): Boolean
}
