package images

/** A gallery image of the chat's attachment pager. */
typealias ImageItem = app.gallery.GalleryImage
