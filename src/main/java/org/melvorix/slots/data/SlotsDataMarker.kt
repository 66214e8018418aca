/*
 * An empty class with no state or behavior. Instances are passed as a dependency, for example into
 * AuthenticatorConfigRepository.
 */
package org.melvorix.slots.data

class SlotsDataMarker
