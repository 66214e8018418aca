/*
 * Empty final class with no fields or methods; it carries no state or behavior.
 */
package org.melvorix.slots.di;

public final class DiPlaceholder {
}
