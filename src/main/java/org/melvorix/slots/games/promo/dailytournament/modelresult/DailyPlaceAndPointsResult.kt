/*
 * Row model for the user's place and points, shown as text. Both default to empty strings and
 * always map to the result layout.
 */
package org.melvorix.slots.games.promo.dailytournament.modelresult

import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.games.R

class DailyPlaceAndPointsResult(
    val place: String = "",
    val point: String = "",
) : MultipleType() {
    override val viewType: Int
        get() = R.layout.daily_tournament_item_result
}
