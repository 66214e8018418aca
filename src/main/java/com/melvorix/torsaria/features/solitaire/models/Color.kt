/*
 * Two card colours, RED and BLACK, as enum constants.
 */
package com.melvorix.torsaria.features.solitaire.models

enum class Color {
    RED,
    BLACK
}
