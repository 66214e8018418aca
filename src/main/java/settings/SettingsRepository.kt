package settings

/**
 * Stand-in: the settings repository app.games.di3.AppDependencies.getSettingsRepository returns.
 * No caller reads a member of it, so it declares none.
 */
interface SettingsRepository
