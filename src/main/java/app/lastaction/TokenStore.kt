/*
 * Accepts any type of item and declares nothing beyond the inherited insert methods.
 */
package app.lastaction

abstract class TokenStore: Repository<Any>
