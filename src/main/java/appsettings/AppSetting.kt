package appsettings

/**
 * The app settings that the settings config lists by id (SettingsMapper). No file of the tree names them
 * or their ids, so no id maps to one.
 */
enum class AppSetting(val id: Int) {
    ;

    companion object {
        fun fromId(id: Int): AppSetting? = values().firstOrNull { it.id == id }
    }
}
