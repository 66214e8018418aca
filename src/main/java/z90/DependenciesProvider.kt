package z90

/**
 * The older name of the back-press hook the old email binding screen implements (its
 * onBackPressed asks the presenter whether to warn before leaving): app.ui.contract.BackPressHandler,
 * which the launcher asks and the newer email binding screen implements in the same place.
 */
typealias DependenciesProvider = app.ui.contract.BackPressHandler
