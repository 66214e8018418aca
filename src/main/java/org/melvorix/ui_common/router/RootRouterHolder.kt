package org.melvorix.ui_common.router

/**
 * The application's one holder of the router of the tab on screen: each TabContainerFragment
 * hands it its router when it resumes.
 */
class RootRouterHolder : RouterHolder()
