/*
 * Checks a raw coefficient response, throwing BadDataResponseException when either list is null or
 * empty.
 */
package com.melvorix.torsaria.features.belvobex.models

import com.melvorix.onexcore.BadDataResponseException

data class BelvoBexCoeffs(
    val animalCoefs: List<Float>,
    val colorsCoefs: List<Float>,
) {

    /**
     * An empty list fails the same way as a missing one.
     */
    constructor(response: BelvoBexCoeffsResponse) : this(
        animalCoefs = response.animalCoefs?.takeIf { it.isNotEmpty() }
            ?: throw BadDataResponseException(),
        colorsCoefs = response.colorsCoefs?.takeIf { it.isNotEmpty() }
            ?: throw BadDataResponseException(),
    )
}
