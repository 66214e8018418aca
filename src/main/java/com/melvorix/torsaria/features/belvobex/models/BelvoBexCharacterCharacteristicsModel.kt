package com.melvorix.torsaria.features.belvobex.models

data class BelvoBexCharacterCharacteristicsModel(
    val animalCoefs: List<BelvoBexAnimalElement>,
    val colorsCoefs: List<BelvoBexColorElement>
) {
    /**
     * Animal coefficients are matched to BelvoBexAnimalType by position, so the server order
     * must match the enum order. A list longer than the enum throws.
     */
    constructor(response: BelvoBexCoeffs) : this(
        animalCoefs = response.animalCoefs.mapIndexed { coefIndex, coef ->
            val animal = BelvoBexAnimalType.values()[coefIndex]
            BelvoBexAnimalElement(
                type = animal,
                coef = coef
            )
        },
        colorsCoefs = listOf(
            BelvoBexColorElement(),
            BelvoBexColorElement(
                type = BelvoBexColorType.RED_COLOR,
                coef = response.colorsCoefs.first()
            ),
            BelvoBexColorElement(
                type = BelvoBexColorType.BLUE_COLOR,
                coef = response.colorsCoefs.first()
            ),
            BelvoBexColorElement(
                type = BelvoBexColorType.GREEN_COLOR,
                coef = response.colorsCoefs.first()
            )
        )
    )
}
