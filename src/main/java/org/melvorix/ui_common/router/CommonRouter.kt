package org.melvorix.ui_common.router

/**
 * The application graph's common router binding (AppDependencies.commonRouter). No caller reads a
 * member of it yet, so it holds none.
 */
class CommonRouter
