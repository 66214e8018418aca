package appsettings

/**
 * The time filters that the settings config lists by id (SettingsMapper). No file of the tree names them
 * or their ids, so no id maps to one.
 */
enum class TimeFilter(val id: Int) {
    ;

    companion object {
        fun fromId(id: Int): TimeFilter? = values().firstOrNull { it.id == id }
    }
}
