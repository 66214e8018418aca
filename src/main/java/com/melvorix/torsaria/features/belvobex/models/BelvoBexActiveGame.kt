/*
 * Describes an active game: account, bet sum, optional created game and animal grid, and the
 * selected animal and colour.
 */
package com.melvorix.torsaria.features.belvobex.models

data class BelvoBexActiveGame constructor(
    val accountId: Long,
    val createGame: BelvoBexCreateGame?,
    val animalsMap: List<List<BelvoBexAnimalType>>?,
    val betSum: Float,
    val selectedAnimalType: BelvoBexAnimalType,
    val selectedColorType: BelvoBexColorType
)
