/*
 * Kinds of option menu entry: rules, concede and points.
 */
package com.melvorix.torsaria.features.common.menu.items

enum class Type {
    RULES, CONCEDED, POINTS
}
