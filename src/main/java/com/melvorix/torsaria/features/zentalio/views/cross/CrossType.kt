/*
 * Defines three cross kinds, with no attached data or behaviour.
 */
package com.melvorix.torsaria.features.zentalio.views.cross

enum class CrossType {
  CHECK, ENABLED, KILL
}
