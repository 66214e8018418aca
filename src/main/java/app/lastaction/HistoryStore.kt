/*
 * Abstract store for items of any type, adding nothing beyond Repository's insert methods.
 */
package app.lastaction

abstract class HistoryStore: Repository<Any>
