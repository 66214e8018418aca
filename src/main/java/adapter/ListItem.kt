package adapter

/**
 * Base of the rows that list adapters show (BradaRaItem).
 */
abstract class ListItem
