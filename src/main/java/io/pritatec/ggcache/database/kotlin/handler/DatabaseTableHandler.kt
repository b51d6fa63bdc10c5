/*
 * Gives concrete table DAOs a ready CrudDao implementation: a subclass supplies only tableClass.
 * Every call is then routed through CrudHandler.CrudDelegate to a shared DatabaseHelperApi. The
 * helper is fetched from DataBaseHelper.getInstance() on first use, so constructing a handler does
 * not touch it. tableClass must be usable before any table-wide call, because each delegate passes
 * it on.
 */
package io.pritatec.ggcache.database.kotlin.handler

import io.pritatec.ggcache.database.kotlin.helper.DataBaseHelper
import io.pritatec.ggcache.database.kotlin.helper.DatabaseHelperApi
import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable
import org.jetbrains.anko.AnkoLogger

/**
 * Abstract because tableClass is left unimplemented; AnkoLogger adds only logging helpers for
 * subclasses.
 */
abstract class DatabaseTableHandler<T> : CrudHandler<T>, AnkoLogger {

    /**
     * lazy calls getInstance once, on the first access from any method, and later calls reuse that
     * helper; Kotlin's default lazy is synchronized, so concurrent first calls get one value.
     */
    override val crudHelper: DatabaseHelperApi by lazy { DataBaseHelper.getInstance() }


    override fun queryFirst(): T? {
        return CrudHandler.CrudDelegate.queryFirst2(this)
    }

    override fun removeAll() {
        CrudHandler.CrudDelegate.removeAll2(this)
    }
    override fun insert(data: T): Long {
        return CrudHandler.CrudDelegate.insert2(this, data)
    }

    override fun insert2Success(data: T): Boolean {
        return CrudHandler.CrudDelegate.insert2Success2(this, data)
    }

    override fun insertAll(data: List<T>) {
        CrudHandler.CrudDelegate.insertAll2(this, data)
    }

    override fun update(data: T): Long {
        return CrudHandler.CrudDelegate.update2(this, data)
    }

    override fun update2Success(data: T): Boolean {
        return CrudHandler.CrudDelegate.update2Success2(this, data)
    }

    override fun updateAll(data: List<T>) {
        CrudHandler.CrudDelegate.updateAll2(this, data)
    }

    override fun asRxQuery(): Observable<MutableList<T>> {
        return CrudHandler.CrudDelegate.asRxQuery2(this)
    }

    /**
     * This <T> is the method's own type parameter and hides the class's T; queryBuilder2 receives
     * the class type as E and returns the builder typed by the method's T.
     */
    override fun <T> queryBuilder(): QueryBuilder<T> {
        return CrudHandler.CrudDelegate.queryBuilder2(this)
    }

    override fun queryAll(): MutableList<T> {
        return CrudHandler.CrudDelegate.queryAll2(this)
    }

    override fun asRxQuery(queryBuilder: QueryBuilder<T>): Observable<MutableList<T>> {
        return CrudHandler.CrudDelegate.asRxQueryWith(this, queryBuilder)
    }

    /**
     * Same shadowing as queryBuilder: the returned Query is typed by the caller's T, not by the
     * table entity.
     */
    override fun <T> query(): Query<T> {
        return CrudHandler.CrudDelegate.query2(this)
    }

    override fun queryFirst(queryBuilder: QueryBuilder<T>): T? {
        return CrudHandler.CrudDelegate.queryFirstWith(this, queryBuilder)
    }

    override fun queryAll(queryBuilder: QueryBuilder<T>): MutableList<T> {
        return CrudHandler.CrudDelegate.queryAllWith(this, queryBuilder)
    }

    override fun query(id: Long): T {
        return CrudHandler.CrudDelegate.queryById(this, id)
    }

    /**
     * Routed to the delegate overload named query2 that takes a range and a builder; from and to
     * reach the helper unchanged.
     */
    override fun queryAll(from: Long, to: Long, queryBuilder: QueryBuilder<T>): MutableList<T> {
        return CrudHandler.CrudDelegate.query2(this, from, to, queryBuilder)
    }

    override fun box(): Box<T> {
        return CrudHandler.CrudDelegate.box2(this)
    }

    override fun remove(id: Long): Boolean {
        return CrudHandler.CrudDelegate.removeById(this, id)
    }

    override fun remove(entity: T): Boolean {
        return CrudHandler.CrudDelegate.removeEntity(this, entity)
    }

    override fun removeAll(data: List<T>) {
        CrudHandler.CrudDelegate.removeEntities(this, data)
    }
}
