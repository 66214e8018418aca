/*
 * Declares an interface with no members, so implementers share only a type.
 */
package com.melvorix.torsaria.domain.navigator

interface DialogNavigator
