/*
 * Shows one coefficient entry, an image picked by fruit type and a multiplier text. Both are
 * inflated into this ConstraintLayout through view binding, and the whole container can be
 * switched between two fixed opacity levels.
 */
package org.melvorix.galrolor.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import casino.galrolor.FruitType
import databinding.CoeffContainerViewBinding
import galrolor.R

class CoeffContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        CoeffContainerViewBinding.inflate(LayoutInflater.from(context), this)

    private var imageResId = 0
    /**
     * Each named fruit maps to its own drawable; any other value gives 0, which is passed on to
     * setImageResource unchanged. imageResId keeps the last id chosen.
     */
    fun setImageFromGalroLorCoefs(galroLorCoefs: FruitType) {
        imageResId = when(galroLorCoefs) {
            FruitType.BANANA -> R.drawable.fruit_cocktail_0_banana
            FruitType.CHERRY -> R.drawable.fruit_cocktail_1_cherry
            FruitType.APPLE -> R.drawable.fruit_cocktail_2_apple
            FruitType.ORANGE -> R.drawable.fruit_cocktail_3_orange
            FruitType.KIWI -> R.drawable.fruit_cocktail_4_kiwi
            FruitType.LEMON -> R.drawable.fruit_cocktail_5_lemon
            FruitType.WATERMELON -> R.drawable.fruit_cocktail_6_watermelon
            FruitType.COCKTAIL -> R.drawable.fruit_cocktail_7_cocktail
            else -> {
                0
            }
        }
        setImageResource(imageResId)
    }

    fun setCoeffValue(value: Int) {
        // A value of 5 shows as x5.
        binding.coeffText.text = "x$value"
    }

    fun setFullOpacity() {
        this.alpha = 1f
    }

    fun setImageResource(resource: Int) {
        binding.coeffImage.setImageResource(resource)
    }

    fun setPartialOpacity() {
        // Both 0.3 here and the 1 in setFullOpacity set the alpha of the whole container, so image
        // and text fade together.
        this.alpha = 0.3f
    }

}
