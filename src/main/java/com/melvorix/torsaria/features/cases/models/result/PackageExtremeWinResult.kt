/*
 * Mirrors PackageExtremeWinResponse, except that idUser can no longer be null.
 */
package com.melvorix.torsaria.features.cases.models.result

data class PackageExtremeWinResult(
    val idCase: Int,
    val sumWin: Float,
    val idUser: String
)
