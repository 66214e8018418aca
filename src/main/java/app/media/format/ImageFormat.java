/*
 * Lists four image formats. Declaration order fixes ordinal(): JPG 0, GIF 1, PNG 2, BMP 3.
 */
package app.media.format;

public enum ImageFormat {
    JPG, GIF, PNG, BMP
}
