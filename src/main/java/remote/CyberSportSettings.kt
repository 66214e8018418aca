package remote

/**
 * The Settings section of the app config as the config mappers read it (app.mapper3.SettingsMapper):
 * the section ConfigHolder parses.
 */
typealias CyberSportSettings = app.config5.SettingsConfig
