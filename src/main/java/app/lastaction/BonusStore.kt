/*
 * Abstract store that accepts items of any type through Repository's insert methods.
 */
package app.lastaction

abstract class BonusStore: Repository<Any>
