package appsettings

/**
 * Page type that [app.mapper3.ConfigTypeMapper] maps each account type to.
 */
enum class GameMode {
    REAL,
    VIRTUAL,
    CYBER
}
