package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bet2.Bonus
import imageloader.ImageLoader

/**
 * The bonus chosen in the casino bonus panel; a tap on it calls [onSelectedClick] (the panel
 * then shows its list again and drops the choice).
 */
class SelectedBonusAdapter(
    private val items: List<Bonus>,
    private val onSelectedClick: () -> Unit,
    private val imageManager: ImageLoader
) : RecyclerView.Adapter<BonusRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BonusRowViewHolder.create(parent, imageManager)

    override fun onBindViewHolder(holder: BonusRowViewHolder, position: Int) =
        holder.bind(items[position]) { onSelectedClick() }

    override fun getItemCount(): Int = items.size
}
