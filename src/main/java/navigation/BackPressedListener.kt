package navigation

/**
 * The older name of the back press contract the main activity asks of its screens
 * (app.ui.contract.BackPressHandler: onBackPressed() reports whether the press was handled).
 */
typealias BackPressedListener = app.ui.contract.BackPressHandler
