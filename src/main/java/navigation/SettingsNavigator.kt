package navigation

/** The app's system settings page (permissions). */
typealias SettingsNavigator = permissions.AppSettingsNavigator
