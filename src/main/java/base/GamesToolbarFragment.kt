package base

/**
 * Base of the games section screens that carry their own toolbar in their layout (daily quest).
 * The hooks are properties: titleRes is the title [BaseGamesFragment] applies on resume;
 * isBottomPaddingEnabled and isToolbarTransparent are the screen's layout choices and are only
 * read by the screens themselves.
 */
abstract class GamesToolbarFragment : BaseGamesFragment() {

    protected open val titleRes: Int = 0

    protected open val isBottomPaddingEnabled: Boolean = true

    protected open val isToolbarTransparent: Boolean = false

    override fun getTitle(): Int = titleRes
}
