package com.melvorix.torsaria.features.cell.base.repositories

import com.garretia.utilities.rx.toObservable1Drop
import com.google.gson.Gson
import io.reactivex.Single

/**
 * The cell games' Retrofit services answer with the shared game responses (the same JSON keys as
 * the cell games' own response models) on RxJava 2, while the cell repositories hand RxJava 1
 * streams of [com.melvorix.torsaria.features.cell.base.models.results.CellResult] to the managers.
 */
private val wireGson = Gson()

/**
 * Reads a response as the cell game's own model of the same JSON: every field is carried over
 * under its wire key, the account, balance and bonus fields of the base response included.
 */
fun <T> Any.readAs(type: Class<T>): T = wireGson.fromJson(wireGson.toJsonTree(this), type)

/**
 * A Single as an RxJava 1 Observable of its one item.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Single<T>.toObservableV1(): rx.Observable<T> = toObservable1Drop() as rx.Observable<T>
