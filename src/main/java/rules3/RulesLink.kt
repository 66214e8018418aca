/*
 * Holds one link string, which getLink returns unchanged.
 */
package rules3

class RulesLink(private val link: String) {
    fun getLink() = link
}
