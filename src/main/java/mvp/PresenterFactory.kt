/*
 * Builds a presenter of type Presenter, given a router of type BaseOneXRouter.
 */
package mvp

import moxy.MvpPresenter
import moxy.MvpView

interface PresenterFactory<out Presenter : MvpPresenter<out MvpView>, BaseOneXRouter> {
    fun createPresenter(router: BaseOneXRouter): Presenter
}
