/*
 * Lists eight plain box states with no serialized names or attached data.
 */
package com.melvorix.torsaria.features.getbonus.views.mario

enum class MarioBoxState {
    JUST_BOX,
    BOX_WITH_MUSHROOM,
    FAST_BOX_WITH_MUSHROOM,
    BOX_WITH_COEFFICIENT,
    EMPTY_BOX,
    CHOICE_BOX,
    LOCKED_BOX,
    NONE
}
