package remote

/**
 * The Common section of the app config as the config mappers read it
 * (app.mapper3.IdentificationFlowMapper): the section ConfigHolder parses.
 */
typealias CommonConfig = app.config5.CommonConfig
