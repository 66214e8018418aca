package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bet2.Bonus
import imageloader.ImageLoader

/**
 * The bonuses of the casino bonus panel's list; a tap hands the bonus to [onBonusClick].
 */
class BonusListAdapter(
    val items: List<Bonus>,
    private val onBonusClick: (Bonus) -> Unit,
    private val imageManager: ImageLoader
) : RecyclerView.Adapter<BonusRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BonusRowViewHolder.create(parent, imageManager)

    override fun onBindViewHolder(holder: BonusRowViewHolder, position: Int) =
        holder.bind(items[position], onBonusClick)

    override fun getItemCount(): Int = items.size
}
