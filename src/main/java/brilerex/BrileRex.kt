/*
 * Holds a message, code, account id and limit, and only accountId can be read from outside.
 */
package brilerex

class BrileRex(
        private val message: String,
        private val code: Int,
        val accountId: String,
        private val limit: Int
)
