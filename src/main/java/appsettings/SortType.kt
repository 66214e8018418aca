package appsettings

/**
 * The sort orders that the settings config lists by id (SettingsMapper). No file of the tree names them
 * or their ids, so no id maps to one.
 */
enum class SortType(val id: Int) {
    ;

    companion object {
        fun fromId(id: Int): SortType? = values().firstOrNull { it.id == id }
    }
}
