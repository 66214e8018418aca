/*
 * An empty class with no members; nothing in it runs or stores data.
 */
package org.melvorix.slots.data

class SlotsDataPlaceholder
