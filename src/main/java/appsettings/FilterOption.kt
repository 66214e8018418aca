package appsettings

/**
 * The filter options that the settings config lists by id (SettingsMapper). No file of the tree names them
 * or their ids, so no id maps to one.
 */
enum class FilterOption(val id: Int) {
    ;

    companion object {
        fun fromId(id: Int): FilterOption? = values().firstOrNull { it.id == id }
    }
}
