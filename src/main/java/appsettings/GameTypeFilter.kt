package appsettings

/**
 * The game type filters that the settings config lists by id (SettingsMapper). No file of the tree names them
 * or their ids, so no id maps to one.
 */
enum class GameTypeFilter(val id: Int) {
    ;

    companion object {
        fun fromId(id: Int): GameTypeFilter? = values().firstOrNull { it.id == id }
    }
}
