/*
 * Selects the row whose first element parses to id, and stores -1 when no row matches.
 */
package app.selector

fun StringSelectorAdapter.selectById(findIndexListener: (Int) -> Unit, id: Long) {
    val index = getItems().indexOfFirst { item -> item.first.toLong() == id }
    findIndexListener(index)
    selectedIndex = index
    notifyDataSetChanged()
}
