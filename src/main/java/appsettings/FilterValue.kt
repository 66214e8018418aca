package appsettings

/**
 * The filter values that the settings config lists by id (SettingsMapper). No file of the tree names them
 * or their ids, so no id maps to one.
 */
enum class FilterValue(val id: Int) {
    ;

    companion object {
        fun fromId(id: Int): FilterValue? = values().firstOrNull { it.id == id }
    }
}
