package com.melvorix.torsaria.features.promo.memories.views

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.ImageView
import com.melvorix.torsaria.features.promo.memories.models.MemorySportType
import imageloader.ImageLoader

/**
 * The sport picker of the memory promo game (layouts activity_memories_x, id memoriesView): one
 * tile a sport of [sportTypes], showing the sport's icon once it is loaded; tapping a tile reports
 * its sport to the listener.
 */
class MemoryPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    private var listener: OnMemorySelected? = null

    private val tiles = LinkedHashMap<Int, ImageView>()

    init {
        columnCount = COLUMNS
        sportTypes().forEach { sportType ->
            val tile = ImageView(context).apply {
                val size = (TILE_SIZE_DP * resources.displayMetrics.density).toInt()
                minimumWidth = size
                minimumHeight = size
                setBackgroundColor(COLOR_TILE)
                contentDescription = sportType.title
                setOnClickListener { view -> listener?.onSportSelected(view, sportType) }
            }
            tiles[sportType.id] = tile
            addView(tile)
        }
    }

    fun setListener(listener: OnMemorySelected) {
        this.listener = listener
    }

    /** Shows the icon at [path] (already fetched by [imageManager]) on the tile of [sportType]. */
    fun loadIcon(imageManager: ImageLoader, path: String, sportType: MemorySportType) {
        tiles[sportType.id]?.let { imageManager.loadImage(path, it) }
    }

    /** The fragment screen's name for [loadIcon]. */
    fun setPickerIcon(imageManager: ImageLoader, path: String, sportType: MemorySportType) =
        loadIcon(imageManager, path, sportType)

    companion object {
        private const val COLUMNS = 3
        private const val TILE_SIZE_DP = 96
        private val COLOR_TILE = 0xFF37474F.toInt()

        /**
         * The sports the picker offers: the id is the round's sport (StartGame's SI) and names the
         * sport's icon (icon_<id>.png); the title is what the game screen shows.
         */
        fun sportTypes(): List<MemorySportType> = listOf(
            MemorySportType(1, "Football"),
            MemorySportType(2, "Ice hockey"),
            MemorySportType(3, "Basketball")
        )
    }
}
