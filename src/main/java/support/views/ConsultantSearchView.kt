/*
 * Declares the commands a presenter sends to the consultant search screen; Moxy keeps the latest
 * call of each command and replays it to a reattached view.
 */
package support.views

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ConsultantSearchView : WelmeTecMvpView {

    fun showUnreadCount(unreadCount: Int)

    fun showConsultantId(urlId: Long)

    fun showSearchResults(results: List<Pair<String, String>>)

    fun showRating(rating: Int)

    fun showPosition(position: Int)

}
