/*
 * Supplies a list of InfoType items through a single method.
 */
package app.items

import info.InfoType

public interface ItemsProvider {
    public fun getItems(): List<InfoType>
}
