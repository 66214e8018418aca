/*
 * Abstract store taking items of any type, with no methods beyond the Repository inserts.
 */
package app.lastaction

abstract class SettingsStore: Repository<Any>
