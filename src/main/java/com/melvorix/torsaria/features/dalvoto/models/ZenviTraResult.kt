package com.melvorix.torsaria.features.dalvoto.models

/**
 * @param rotationCount How much games are bought.
 * @param winPoints How much bonus earned for games.
 */
data class ZenviTraResult(
        val rotationCount: Int,
        val winPoints: Int
)
