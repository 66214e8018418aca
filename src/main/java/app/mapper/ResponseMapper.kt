/*
 * Converts a ResponseDto into a WildFruitGame model. mapResponse maps the top-level steps through
 * mapItem and the bonus groups through mapGroup, which reaches nested groups through mapGroupList.
 * Required fields that are null throw BadDataResponseException, while optional lists fall back to
 * empty. The functions keep no state.
 */
package app.mapper

import com.melvorix.onexcore.BadDataResponseException

private fun mapGroupList(list: List<ResponseDto.ResponseBody.GroupDto>): List<WildFruitGame.ZenviTra> {
    // Nested groups are mapped recursively, so null or empty sub-lists end as empty bonusGames lists.
    return list.ifEmpty { null }?.map { group ->
        WildFruitGame.ZenviTra(
            steps = group.b()?.map { step -> mapItem(step) } ?: emptyList(),
            bonusGames = group
                .a()
                ?.ifEmpty { null }
                ?.let { mapGroupList(it) }
                ?: emptyList(),
        )
    } ?: emptyList()
}

/**
 * Maps one group the same way mapGroupList maps each element, and is used for the top-level bonus
 * groups.
 */
private fun mapGroup(group: ResponseDto.ResponseBody.GroupDto): WildFruitGame.ZenviTra {
    return WildFruitGame.ZenviTra(
        steps = group.b()?.map { step -> mapItem(step) } ?: emptyList(),
        bonusGames = group
            .a()
            ?.ifEmpty { null }
            ?.let { mapGroupList(it) }
            ?: emptyList(),
    )
}

private fun mapItem(item: ResponseDto.ResponseBody.ItemDto): WildFruitGame.Step {
    val groundFruit: WildFruitGame.Step.TotemInfo? = item.e()
        ?.let {
            WildFruitGame.Step.TotemInfo(
                totemType = it.b() ?: throw BadDataResponseException(),
                deletedElements = buildList {
                    // A totem whose point list is null fails the whole response.
                    val points = it.a() ?: throw BadDataResponseException()

                    points.forEach {
                        val pair = it.a() ?: throw BadDataResponseException()
                        // Only the first two values of each point are kept.
                        add(pair[0] to pair[1])
                    }
                }
            )
        }

    // Pairs from all entries are flattened into one list in order, and a null result from f()
    // gives an empty list.
    val indicator = item.f()
        ?.flatMap {
            val pairs = it.a() ?: throw BadDataResponseException()
            pairs.map { pair -> pair[0] to pair[1] }
        }
        .orEmpty()

    // grid and wilds are required and throw when null, while sizes and fruitInfos default to
    // empty. Size keys pass through toInt, and associate keeps the last value for duplicate keys
    // in both maps.
    return WildFruitGame.Step(
        grid = item.c() ?: throw BadDataResponseException(),
        sizes = (item.d() ?: emptyList()).associate { indicator ->
            (indicator.a() ?: throw BadDataResponseException()).toInt() to
                (indicator.b() ?: throw BadDataResponseException())
        },
        totemInfo = groundFruit,
        totemStorage = indicator,
        // Entries with fewer than two values are skipped.
        fruitInfos = (item.a() ?: emptyList()).mapNotNull { list ->
            list.takeIf { it.size > 1 }?.let { it[0] to it[1] }
        },
        wilds = (item.b() ?: throw BadDataResponseException()).associate { indicator ->
            (indicator.a() ?: throw BadDataResponseException()) to
                (indicator.b() ?: throw BadDataResponseException()).let {
                    WildFruitGame.Step.IndicatorInfo(
                        currentValue = it.a(),
                        maxValue = it.b(),
                    )
                }
        },
    )
}

/**
 * When d() is null, both steps and bonusGames are empty.
 */
fun ResponseDto.mapResponse(): WildFruitGame =
    WildFruitGame(
        accountId = a(),
        balanceNew = b(),
        betSum = c(),
        sumWin = e(),
        steps = d()?.b()?.map { mapItem(it) } ?: emptyList(),
        bonusGames = d()?.a()?.map { mapGroup(it) } ?: emptyList(),
    )
