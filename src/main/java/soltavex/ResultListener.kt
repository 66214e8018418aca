/*
 * Callback that receives a SoltaVexPreviewFragment result, which may be null.
 */
package soltavex

import ui.soltavex.preview.SoltaVexPreviewFragment

interface ResultListener {
    fun onResult(result: SoltaVexPreviewFragment?)
}
