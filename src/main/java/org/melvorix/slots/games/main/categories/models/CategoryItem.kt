/*
 * Splits a category pair into an id (first) and a title (second), with its game count.
 */
package org.melvorix.slots.games.main.categories.models

class CategoryItem(category: Pair<String, String>, val gamesCount: Int) {
    val id: String = category.first
    val title: String = category.second
}
