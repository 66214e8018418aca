/*
 * Declares an empty final class that has no members at all.
 */
package org.melvorix.slots.di;

public final class ReservedModuleFourB {
}
