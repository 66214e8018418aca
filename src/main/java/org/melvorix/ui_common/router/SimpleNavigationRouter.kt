/*
 * Plain NavigationRouter without a guard, where runAction and noOp do nothing.
 */
package org.melvorix.ui_common.router

class SimpleNavigationRouter : NavigationRouter()
