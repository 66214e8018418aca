/*
 * Abstract store for items of any type that adds nothing to Repository's insert operations.
 */
package app.lastaction

abstract class UserStore: Repository<Any>
