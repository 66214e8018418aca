/*
 * Empty final class: it declares no fields or methods of its own.
 */
package app.restore;

public final class RestoreMarker {}
