/*
 * Carries the CategoryCasinoGames for a CasinoComponent as a constructor-set module property.
 */
package org.melvorix.slots.di.casino

import dagger.Module
import org.melvorix.slots.casino.base.model.CategoryCasinoGames

@Module
class CasinoTypeModule(val type: CategoryCasinoGames)
