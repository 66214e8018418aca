package historymapper

/** The account history mapper, under the name app.bradara.BradaRaRepository imports it. */
typealias DispatcherProvider = mappers.DispatcherProvider
