/*
 * Closed set of two singleton outcomes: Identified or Unidentified.
 */
package app.game.identification

sealed class IdentificationOutcome {

    object Identified : IdentificationOutcome()

    object Unidentified : IdentificationOutcome()

}
