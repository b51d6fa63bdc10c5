/*
 * Every default method reaches the store through box(clazz), so an implementation that maps a
 * class to its ObjectBox Box gets all the operations. Each overload that takes a QueryBuilder
 * builds a new Query on every call. Insert and update are the same Box.put call.
 */
package io.pritatec.ggcache.database.kotlin.helper

import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

/**
 * CRUD on any table of the store; an implementation supplies only box(clazz).
 */
interface DatabaseHelperApi {

    fun <T> box(clazz: Class<T>): Box<T>

    fun <T> queryFirst(clazz: Class<T>): T? {
        return queryFirst(box(clazz).query())
    }

    fun <T> queryFirst(queryBuilder: QueryBuilder<T>): T? {
        return queryBuilder.build().findFirst()
    }

    fun <T> query(clazz: Class<T>, id: Long): T {
        // ObjectBox returns null when no object has that id.
        return box(clazz).get(id)
    }

    /**
     * The query's type is the one the caller names; the handlers cast it to their own.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Q : Query<*>> query(clazz: Class<*>): Q {
        return box(clazz).query().build() as Q
    }

    /**
     * The builder's type is the one the caller names; the handlers cast it to their own.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B : QueryBuilder<*>> queryBuilder(clazz: Class<*>): B {
        return box(clazz).query() as B
    }

    fun <T> queryAll(clazz: Class<T>): MutableList<T> {
        return box(clazz).all
    }

    fun <T> queryAll(queryBuilder: QueryBuilder<T>): MutableList<T> {
        return queryBuilder.build().find()
    }

    fun <T> queryAll(offset: Long, limit: Long, queryBuilder: QueryBuilder<T>): MutableList<T> {
        // Offset and limit go to Query.find unchanged: offset 20 with limit 10 gives the 21st to
        // 30th results.
        return queryBuilder.build().find(offset, limit)
    }

    fun <T> asRxQuery(clazz: Class<T>): Observable<MutableList<T>> {
        return asRxQuery(box(clazz).query())
    }

    fun <T> asRxQuery(queryBuilder: QueryBuilder<T>): Observable<MutableList<T>> {
        // fromCallable runs the query only on subscription, on the subscribing thread, emits one
        // list and completes. An exception arrives as onError.
        return Observable.fromCallable { queryAll(queryBuilder) }
    }

    fun <T> insert(clazz: Class<T>, data: T): Long {
        return box(clazz).put(data)
    }

    fun <T> insert2Success(clazz: Class<T>, data: T): Boolean {
        // put returns the id of the stored object, so a positive id counts as success.
        return insert(clazz, data) > 0
    }

    fun <T> insertAll(clazz: Class<T>, data: List<T>) {
        box(clazz).put(data)
    }

    fun <T> update(clazz: Class<T>, data: T): Long {
        // put overwrites the stored object when data already carries a non-zero id.
        return box(clazz).put(data)
    }

    fun <T> update2Success(clazz: Class<T>, data: T): Boolean {
        return update(clazz, data) > 0
    }

    fun <T> updateAll(clazz: Class<T>, data: List<T>) {
        box(clazz).put(data)
    }

    fun <T> remove(clazz: Class<T>, id: Long): Boolean {
        return box(clazz).remove(id)
    }

    fun <T> remove(clazz: Class<T>, entity: T): Boolean {
        return box(clazz).remove(entity)
    }

    fun <T> removeAll(clazz: Class<T>) {
        box(clazz).removeAll()
    }

    fun <T> removeAll(clazz: Class<T>, data: List<T>) {
        box(clazz).remove(data)
    }
}
