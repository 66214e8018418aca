package app.mapper3

/**
 * The mapper of the config's Bets section, held by config.ConfigMapper beside the common,
 * settings and support mappers. ConfigMapper reads no bets config yet, so it has no members.
 */
class BetsConfigMapper
