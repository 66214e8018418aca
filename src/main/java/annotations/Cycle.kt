package annotations

/**
 * Marks a response model class; it carries no values and nothing reads it at run time.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Cycle
