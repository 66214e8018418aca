/*
 * Keeps its own copy of a list of items, replaced completely by setItems.
 */
package app.itemlist

class ItemHolder {
    private val items: MutableList<Any?> = ArrayList<Any?>()

    fun setItems(items: MutableList<Any?>) {
        clear()

        this.items.addAll(items)
    }

    fun clear() {
        items.clear()
    }
}
