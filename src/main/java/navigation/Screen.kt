/*
 * Identifies screens. The default key is the implementing class's fully qualified JVM name.
 */
package navigation

interface Screen {

    fun getScreenKey(): String = this::class.java.name
}
