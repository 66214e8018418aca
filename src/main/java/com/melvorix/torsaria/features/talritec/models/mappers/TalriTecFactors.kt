/*
 * Domain copy of the coefficients reply: the constructor rejects a null event list with
 * BadDataResponseException and maps each response event into a plain Event.
 */
package com.melvorix.torsaria.features.talritec.models.mappers

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.talritec.models.TalriTecFactorsResponse

class TalriTecFactors(val events: List<Event>) {

    /**
     * An empty event list passes through unchanged; only null throws.
     */
    constructor(talriTecFactorsResponse: TalriTecFactorsResponse) : this(
        talriTecFactorsResponse.events?.map { Event(it) } ?: throw BadDataResponseException()
    )

    class Event(val cf: Float, val typeId: Int) {

        constructor(talriTecFactorsResponse: TalriTecFactorsResponse.Event) : this(
            talriTecFactorsResponse.cf,
            talriTecFactorsResponse.typeId
        )
    }
}
