package casino.galrolor

import galrolor.R

/**
 * The reel symbols of the fruit slot; entry i is drawn for symbol index i.
 */
class GalroLorIcons {
    val icons: List<Int> = listOf(
        R.drawable.fruit_cocktail_0_banana,
        R.drawable.fruit_cocktail_1_cherry,
        R.drawable.fruit_cocktail_2_apple,
        R.drawable.fruit_cocktail_3_orange,
        R.drawable.fruit_cocktail_4_kiwi,
        R.drawable.fruit_cocktail_5_lemon,
        R.drawable.fruit_cocktail_6_watermelon,
        R.drawable.fruit_cocktail_7_cocktail
    )
}
