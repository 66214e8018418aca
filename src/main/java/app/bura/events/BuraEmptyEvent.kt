/*
 * BuraEvent subtype with no fields that overrides nothing.
 */
package app.bura.events

class BuraEmptyEvent : BuraEvent()
