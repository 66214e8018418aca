package supportupload

import org.melvorix.slots.feature.support.chat.privelio.presentation.service.`SendSupportImageJobServiceView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SendSupportImageJobServiceView$$State (the
 * state of the view ViewPresenter drives).
 */
open class `ViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SendSupportImageJobServiceView$$State`()
    }
}
