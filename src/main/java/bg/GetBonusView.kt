package bg

/** The points item of a promo game's menu ("150 pts"), as the promo screens name it. */
typealias GetBonusView = app.menu.PointsMenuItem
