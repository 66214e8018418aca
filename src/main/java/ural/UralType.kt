/*
 * Declares three constants, with OTHER covering anything that is neither of the first two.
 */
package ural

enum class UralType {
    URAL_PLUS, URAL_MINUS, OTHER
}
