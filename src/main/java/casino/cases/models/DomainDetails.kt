package casino.cases.models

/** The cases overview (DtoMapper.map): the latest big wins and the cases on offer. */
data class DomainDetails(
    val option: List<DomainOption>,
    val betItem: List<DomainBetItem>
)
