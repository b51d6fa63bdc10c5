/*
 * Declares a CrudDao whose implementer supplies a database helper and an entity class, and a
 * delegate object that does the call routing. Each CrudDelegate function takes the handler as its
 * first argument and reads its crudHelper. Table-wide operations also read its tableClass, and
 * every function returns the helper's result unchanged. Overloads that take a QueryBuilder skip
 * tableClass and pass the builder on. The two functions with separate E and T type parameters cast
 * the helper's result to the type the caller chooses.
 */
package io.pritatec.ggcache.database.kotlin.handler

import io.pritatec.ggcache.data.local.dao.CrudDao
import io.pritatec.ggcache.database.kotlin.helper.DatabaseHelperApi
import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

/**
 * Dao 流程代理接口
 */
interface CrudHandler<T> : CrudDao<T> {
    /**
     * Read afresh by every delegate call; all storage work goes through this object.
     */
    val crudHelper: DatabaseHelperApi

    /**
     * Entity class handed to the helper by every delegate call that does not take a QueryBuilder.
     */
    val tableClass: Class<T>

    /**
     * Holds no state: each function depends only on the handler passed in, so an implementer can
     * forward each CrudDao method by passing this.
     */
    object CrudDelegate {
        fun <T> queryFirst2(crudHandler: CrudHandler<T>): T? {
            return crudHandler.crudHelper.queryFirst(crudHandler.tableClass)
        }

        fun <T> removeAll2(crudHandler: CrudHandler<T>) {
            crudHandler.crudHelper.removeAll(crudHandler.tableClass)
        }

        fun <T> insert2(crudHandler: CrudHandler<T>, data: T): Long {
            return crudHandler.crudHelper.insert(crudHandler.tableClass, data)
        }

        fun <T> insert2Success2(crudHandler: CrudHandler<T>, data: T): Boolean {
            return crudHandler.crudHelper.insert2Success(crudHandler.tableClass, data)
        }

        fun <T> insertAll2(crudHandler: CrudHandler<T>, data: List<T>) {
            crudHandler.crudHelper.insertAll(crudHandler.tableClass, data)
        }


        fun <T> update2(crudHandler: CrudHandler<T>, data: T): Long {
            return crudHandler.crudHelper.update(crudHandler.tableClass, data)
        }

        fun <T> update2Success2(crudHandler: CrudHandler<T>, data: T): Boolean {
            return crudHandler.crudHelper.update2Success(crudHandler.tableClass, data)
        }

        fun <T> updateAll2(crudHandler: CrudHandler<T>, data: List<T>) {
            crudHandler.crudHelper.updateAll(crudHandler.tableClass, data)
        }

        fun <T> asRxQuery2(crudHandler: CrudHandler<T>): Observable<MutableList<T>> {
            return crudHandler.crudHelper.asRxQuery(crudHandler.tableClass)
        }

        // The caller's builder is used as is, so its conditions alone decide the emitted lists;
        // the handler contributes only its crudHelper.
        fun <T> asRxQueryWith(crudHandler: CrudHandler<T>, builder: QueryBuilder<T>): Observable<MutableList<T>> {
            return crudHandler.crudHelper.asRxQuery(builder)
        }

        // E is the handler's entity type and T is whatever the caller names; because generics are
        // erased, the cast to QueryBuilder<T> is not checked at runtime.
        fun <E, T> queryBuilder2(crudHandler: CrudHandler<E>): QueryBuilder<T> {
            return crudHandler.crudHelper.queryBuilder(crudHandler.tableClass) as QueryBuilder<T>
        }

        fun <T> queryAll2(crudHandler: CrudHandler<T>): MutableList<T> {
            return crudHandler.crudHelper.queryAll(crudHandler.tableClass)
        }

        fun <T> queryAllWith(crudHandler: CrudHandler<T>, builder: QueryBuilder<T>): MutableList<T> {
            return crudHandler.crudHelper.queryAll(builder)
        }

        // Same pattern as queryBuilder2: the helper's Query for tableClass comes back typed by the
        // caller's T.
        fun <E, T> query2(crudHandler: CrudHandler<E>): Query<T> {
            return crudHandler.crudHelper.query(crudHandler.tableClass) as Query<T>
        }

        fun <T> queryFirstWith(crudHandler: CrudHandler<T>, queryBuilder: QueryBuilder<T>): T? {
            return crudHandler.crudHelper.queryFirst(queryBuilder)
        }

        fun <T> queryById(crudHandler: CrudHandler<T>, id: Long): T {
            return crudHandler.crudHelper.query(crudHandler.tableClass, id)
        }

        // Shares the name query2 with the no-argument overload above, but Kotlin tells them apart
        // by parameters; from, to and the builder go to the helper's queryAll, and tableClass is
        // not used.
        fun <T> query2(crudHandler: CrudHandler<T>, from: Long, to: Long, queryBuilder: QueryBuilder<T>): MutableList<T> {
            return crudHandler.crudHelper.queryAll(from, to, queryBuilder)
        }

        fun <T> box2(crudHandler: CrudHandler<T>): Box<T> {
            return crudHandler.crudHelper.box(crudHandler.tableClass)
        }

        fun <T> removeById(crudHandler: CrudHandler<T>, id: Long): Boolean {
            return crudHandler.crudHelper.remove(crudHandler.tableClass, id)
        }

        fun <T> removeEntity(crudHandler: CrudHandler<T>, entity: T): Boolean {
            return crudHandler.crudHelper.remove(crudHandler.tableClass, entity)
        }

        fun <T> removeEntities(crudHandler: CrudHandler<T>, data: List<T>) {
            crudHandler.crudHelper.removeAll(crudHandler.tableClass, data)
        }
    }
}
