package app.rentalia

/** The Dragon's Gold module under the name DragonsGoldFragment imports. */
typealias RentaLiaModule = com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule
