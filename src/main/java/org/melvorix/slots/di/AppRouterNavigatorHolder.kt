package org.melvorix.slots.di

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder

/**
 * Where a screen host (the older start screens) attaches its navigator for the app router
 * (AppModule.router, the router of the older screens): the holder that Cicerone hands out for it.
 */
val AppComponent.navigatorHolder: NavigatorHolder
    get() = Cicerone.create(appModule().router).navigatorHolder
