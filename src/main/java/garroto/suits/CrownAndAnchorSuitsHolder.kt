/*
 * Keeps the current suit rates in memory, empty until set.
 */
package garroto.suits

import org.melvorix.crown_and_anchor.presentation.custom_views.SuitRateItem

open class CrownAndAnchorSuitsHolder {

    var suits: List<SuitRateItem> = emptyList()
}
