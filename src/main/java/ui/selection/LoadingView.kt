/*
 * Loading show and hide hooks with empty default bodies, so implementers override only what they
 * need.
 */
package ui.selection

interface LoadingView {
    fun onShow() {}
    fun onHide() {}
}
