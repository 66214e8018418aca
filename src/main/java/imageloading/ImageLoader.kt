package imageloading

/**
 * The image loader the bonus panel takes (CasinoBonusPanelView.setBonuses/setBonusSelected).
 */
typealias ImageLoader = imageloader.ImageLoader
