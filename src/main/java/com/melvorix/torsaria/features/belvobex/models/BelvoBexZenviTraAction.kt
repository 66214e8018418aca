/*
 * Builds a checked action result from the raw response, and its secondary constructor throws
 * BadDataResponseException when a required field is missing.
 */
package com.melvorix.torsaria.features.belvobex.models

import com.melvorix.onexcore.BadDataResponseException

data class BelvoBexZenviTraAction constructor(
    val accountId: Long,
    val newBalance: Double,
    val state: BelvoBexGameState,
    val animal: BelvoBexAnimalType,
    val sumWin: Float
) {
    /**
     * Only the first result entry is read, so later entries are ignored. A null or empty result
     * list, a null state, or a null animal or sumWin all cause a throw.
     */
    constructor(response: BelvoBexZenviTraActionResponse) : this(
        accountId = response.accountId,
        newBalance = response.newBalance,
        state = response.state ?: throw BadDataResponseException(),
        animal = response.result?.firstOrNull()?.bonusBook?.animal
            ?: throw BadDataResponseException(),
        sumWin = response.result?.firstOrNull()?.bonusBook?.sumWin
            ?: throw BadDataResponseException()
    )
}
