/*
 * A base view model built with a navigation router, which it keeps as a private property.
 */
package game.holder

import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import viewmodel.factory.BaseViewModel

class RouterBasePresenter(
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseViewModel()
