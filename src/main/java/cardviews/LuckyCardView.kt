package cardviews

import com.melvorix.torsaria.features.altarex.models.AltaRexChoice
import com.melvorix.torsaria.features.altarex.models.AltaRexResponse
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * View of the lucky card game (AltaRexActivity): the bet view swaps with the choice view, the
 * chosen suit or colour is marked, and the drawn card shows the result.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface LuckyCardView : NewOneXBonusesView {

    fun switchChoiceView(showChoice: Boolean)

    /**
     * null clears the marked choice.
     */
    fun setSelectedChoice(choice: AltaRexChoice?)

    fun showResult(altaRexResponse: AltaRexResponse)
}
