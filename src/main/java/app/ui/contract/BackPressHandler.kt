/*
 * Lets a component react to a back press with a Boolean result.
 */
package app.ui.contract

interface BackPressHandler {
    fun onBackPressed(): Boolean
}
