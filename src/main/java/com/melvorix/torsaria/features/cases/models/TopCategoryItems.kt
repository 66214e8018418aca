package com.melvorix.torsaria.features.cases.models

/**
 * Category tab entry: index, name string id, icon, chosen flag defaulting false.
 */
data class TopCategoryItems(
    val id: Int,
    val nameStrId: Int,
    val url: Int,
    val isChosen: Boolean = false
)
