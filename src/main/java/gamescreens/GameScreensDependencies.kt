package gamescreens

/**
 * What the application graph hands to the game screens' components; the application component
 * extends it.
 */
interface GameScreensDependencies
