/*
 * Exposes a suit's type code, its rate and its active flag, read by the container and the request
 * mapper.
 */
package com.melvorix.torsaria.features.crownandanchor.views

interface Suit {
    val type: Int
    val rate: Double
    val isActive: Boolean
}
