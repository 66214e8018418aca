package org.melvorix.slots.util.locking

/**
 * The older login presenter's name for the app's lock screen keeper (the WelmeTec the app module
 * hands out as its WelmeTecViewProvider).
 */
typealias SlotsLocking = WelmeTec
