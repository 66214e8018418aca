/*
 * Holds a private map from string keys to non-null values.
 */
package navigation

class RouterExtras {

    private val values: MutableMap<String, Any> = mutableMapOf()
}
