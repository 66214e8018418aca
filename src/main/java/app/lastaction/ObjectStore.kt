/*
 * Accepts objects of any type; only the inherited insert and insertAll are declared.
 */
package app.lastaction

abstract class ObjectStore: Repository<Any>
