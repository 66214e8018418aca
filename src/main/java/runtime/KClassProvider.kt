package runtime

import reflect.DeclarationContainer

/**
 * A declaration container backed by a Java class.
 */
interface KClassProvider : DeclarationContainer {
    /**
     * Returns the Java class this container is backed by.
     */
    fun jClass(): Class<*>
}
