/*
 * Wraps a Java class as a KClassProvider. Equality and hash use only the wrapped class, so
 * moduleName never affects them.
 */
package runtime

class ClassReference(private val jClass: Class<*>, private val moduleName: String) : KClassProvider {
    override fun jClass() = jClass
    override fun equals(other: Any?) = other is ClassReference && jClass() == other.jClass()
    override fun hashCode() = jClass().hashCode()
    override fun toString() = "${jClass()} (Kotlin reflection is not available)"
}
