/*
 * One case in a category list; url and color hold drawable and color resource ids that
 * CasesInteractor picks by position.
 */
package com.melvorix.torsaria.features.cases.models

data class CategoryItem(
    val idCase: Int,
    val name: String,
    val setOfCoins: List<Float>,
    val costOfRaisingWinnings: List<Float>,
    val max: Float,
    val min: Float,
    val count: Int,
    val sumBet: Float,
    val openSum: Float,
    var url: Int,
    var color: Int,
    var currencySymbol: String
)
