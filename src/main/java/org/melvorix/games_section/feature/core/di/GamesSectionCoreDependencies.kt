package org.melvorix.games_section.feature.core.di

import app.component.GamesDependencies

/** What the application hands to the games section's components: the gamesui screens' GamesDependencies. */
typealias GamesSectionCoreDependencies = GamesDependencies
