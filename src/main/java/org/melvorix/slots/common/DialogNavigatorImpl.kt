/*
 * An implementation of DialogNavigator that declares no members of its own.
 */
package org.melvorix.slots.common

import com.melvorix.torsaria.domain.navigator.DialogNavigator

class DialogNavigatorImpl : DialogNavigator {
}
