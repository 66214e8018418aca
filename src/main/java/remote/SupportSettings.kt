package remote

/**
 * The Support section of the app config as the config mappers read it (app.mapper3.SupportMapper):
 * the section ConfigHolder parses.
 */
typealias SupportSettings = app.config5.SupportInfo
