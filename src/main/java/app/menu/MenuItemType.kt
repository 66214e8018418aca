/*
 * Lists the three kinds of menu item; PointsMenuItem passes POINTS to its base class.
 */
package app.menu

enum class MenuItemType {
    RULES,
    CONCEDED,
    POINTS
}
