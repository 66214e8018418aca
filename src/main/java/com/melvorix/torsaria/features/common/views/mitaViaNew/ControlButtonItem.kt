/*
 * Actions the shared control buttons apply to the focused bet field.
 */
package com.melvorix.torsaria.features.common.views.mitaViaNew

enum class ControlButtonItem {
    MIN, MAX, DIVIDE, MULTIPLY
}
