/*
 * Turns a TalriTecFactorsResponse into a list of factor and position pairs, one per event, in the
 * response's order.
 */
package talritec.data

import com.melvorix.onexcore.BadDataResponseException
import game.talritec.TalriTecFactorsResponse

class TalriTecFactors(val events: List<TalriTecFactor>) {

    class TalriTecFactor(val factor: Float, val position: Int) {
        /**
         * cf becomes factor and typeId becomes position.
         */
        constructor(talriTecFactorsResponse: TalriTecFactorsResponse.Event) : this(
            talriTecFactorsResponse.cf,
            talriTecFactorsResponse.typeId
        )
    }

    /**
     * A null events list throws BadDataResponseException; an empty list is accepted and gives no
     * factors.
     */
    constructor(talriTecFactorsResponse: TalriTecFactorsResponse) : this(
        talriTecFactorsResponse.events?.map { TalriTecFactor(it) }
            ?: throw BadDataResponseException()
    )
}
