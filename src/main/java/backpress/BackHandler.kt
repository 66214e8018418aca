package backpress

/*
 * The back-press hook of the content fragments, as the older start screens name
 * app.ui.contract.BackPressHandler (what the launcher asks): true lets the back press go on.
 */

typealias BackHandler = app.ui.contract.BackPressHandler

typealias BackPressHandler = app.ui.contract.BackPressHandler

fun app.ui.contract.BackPressHandler.canClose(): Boolean = onBackPressed()

fun app.ui.contract.BackPressHandler.handleBackPress(): Boolean = onBackPressed()
