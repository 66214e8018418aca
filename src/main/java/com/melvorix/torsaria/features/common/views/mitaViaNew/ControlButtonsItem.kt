/*
 * Four constants naming control buttons: MIN, MAX, DIVIDE and MULTIPLY.
 */
package com.melvorix.torsaria.features.common.views.mitaViaNew

enum class ControlButtonsItem {
    MIN, MAX, DIVIDE, MULTIPLY
}
