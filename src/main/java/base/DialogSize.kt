/*
 * Two size options, SHORT and LONG, passed to ToolbarView.setDialogSize.
 */
package base

enum class DialogSize {
    SHORT,
    LONG
}
