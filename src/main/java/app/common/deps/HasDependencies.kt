/*
 * Marks a type that can supply an AppDependencies instance on request.
 */
package app.common.deps

interface HasDependencies {

    val dependencies: AppDependencies

}
