/*
 * Contract for create, read, update and delete on one ObjectBox table of type T: single, full and
 * ranged reads, an RxJava Observable of a query, writes and removes. box() hands out the
 * underlying Box.
 */
package io.pritatec.ggcache.data.local.dao

import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

/**
 * 单表的增删改查
 */
interface CrudDao<T> {
    fun queryFirst(): T?

    fun queryFirst(queryBuilder: QueryBuilder<T>): T?

    fun query(id: Long): T

    /**
     * This method declares its own T, which hides the interface's T, so the caller picks the
     * element type of the Query.
     */
    fun <T> query(): Query<T>

    fun <T> queryBuilder(): QueryBuilder<T>

    fun queryAll(): MutableList<T>

    fun queryAll(queryBuilder: QueryBuilder<T>): MutableList<T>

    fun queryAll(from: Long, to: Long, queryBuilder: QueryBuilder<T>): MutableList<T>

    fun asRxQuery(): Observable<MutableList<T>>

    fun asRxQuery(queryBuilder: QueryBuilder<T>): Observable<MutableList<T>>

    fun insert(data: T): Long

    fun insert2Success(data: T): Boolean

    fun insertAll(data: List<T>)

    fun update(data: T): Long

    fun update2Success(data: T): Boolean

    fun updateAll(data: List<T>)

    fun remove(id: Long): Boolean

    fun remove(entity: T): Boolean

    fun removeAll()

    fun removeAll(data: List<T>)

    fun box(): Box<T>
}
