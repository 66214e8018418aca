/*
 * Two shapes for an image: circle or square.
 */
package app.imageshape

enum class ImageShape {
    CIRCLE_IMAGE, SQUARE_IMAGE
}
