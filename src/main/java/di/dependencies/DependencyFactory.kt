/*
 * createDependencies returns a new BonusModelMapper on every call, and its return type is inferred
 * from that constructor.
 */
package di.dependencies

import app.bonus5.BonusModelMapper

class DependencyFactory {
    fun createDependencies() = BonusModelMapper()
}
