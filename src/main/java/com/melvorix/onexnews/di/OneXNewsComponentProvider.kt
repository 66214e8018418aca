/*
 * Gives callers access to the news component so they can create rules components from it.
 */
package com.melvorix.onexnews.di

interface OneXNewsComponentProvider {
    fun get(): OneXNewsComponent
}
