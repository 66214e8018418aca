package flip

/**
 * The card flip (front to back, reversible) under the name the Twenty One hands use.
 */
typealias FlipAnimation = app.flip.FlipAnimation
