package appsettings

/**
 * The filter groups that the settings config lists by id (SettingsMapper). No file of the tree names them
 * or their ids, so no id maps to one.
 */
enum class FilterGroup(val id: Int) {
    ;

    companion object {
        fun fromId(id: Int): FilterGroup? = values().firstOrNull { it.id == id }
    }
}
