package app.bura.events

/**
 * Common supertype of the Bura events that BuraGameController emits for the screen.
 */
abstract class BuraEvent
