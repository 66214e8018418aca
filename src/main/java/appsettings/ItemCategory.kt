package appsettings

/**
 * The item categories of the catalogue that the settings config lists by id (SettingsMapper). No file of the tree names them
 * or their ids, so no id maps to one.
 */
enum class ItemCategory(val id: Int) {
    ;

    companion object {
        fun fromId(id: Int): ItemCategory? = values().firstOrNull { it.id == id }
    }
}
