/*
 * Adapts a typed table handler to a shared CRUD helper: every operation fetches getCrudHelper()
 * and forwards the call, usually adding getTableClass() so the helper knows which ObjectBox entity
 * box to use. Both the helper and the entity class come from the inherited base, and this class
 * keeps no state of its own. Calls that take a QueryBuilder pass only that builder on.
 */
package io.pritatec.ggcache.handler;

import io.pritatec.ggcache.database.kotlin.handler.DatabaseTableHandler;
import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TableHandler<T> extends DatabaseTableHandler<T> {

    @NotNull
    @Override
    public Observable<List<T>> asRxQuery() {
        // Emits lists of T from the helper's reactive query for this entity class.
        return getCrudHelper().asRxQuery(getTableClass());
    }

    @NotNull
    @Override
    public Box<T> box() {
        return getCrudHelper().box(getTableClass());
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Uses the concrete subclass's simple name, so each table logs under its own tag.
        return this.getClass().getSimpleName();
    }

    @Override
    public long insert(T entity) {
        // Hands back the helper's long result; insert2Success instead returns the helper's
        // boolean.
        return getCrudHelper().insert(getTableClass(), entity);
    }

    @Override
    public boolean insert2Success(T entity) {
        return getCrudHelper().insert2Success(getTableClass(), entity);
    }

    @Override
    public void insertAll(@NotNull List<? extends T> entities) {
        getCrudHelper().insertAll(getTableClass(), entities);
    }

    @Override
    public T query(long id) {
        return getCrudHelper().query(getTableClass(), id);
    }

    @NotNull
    @Override
    public List<T> queryAll() {
        return getCrudHelper().queryAll(getTableClass());
    }

    @NotNull
    @Override
    public <T1> QueryBuilder<T1> queryBuilder() {
        // T1 is the method's own type parameter, unrelated to the class's T, so the caller's
        // context decides the builder type.
        return getCrudHelper().queryBuilder(getTableClass());
    }

    @Nullable
    @Override
    public T queryFirst(@NotNull QueryBuilder<T> queryBuilder) {
        // Only the caller's builder is forwarded; no table class is added.
        return getCrudHelper().queryFirst(queryBuilder);
    }

    @Override
    public boolean remove(T entity) {
        return getCrudHelper().remove(getTableClass(), entity);
    }

    @Override
    public void removeAll() {
        getCrudHelper().removeAll(getTableClass());
    }

    @Override
    public long update(T entity) {
        return getCrudHelper().update(getTableClass(), entity);
    }

    @Override
    public boolean update2Success(T entity) {
        return getCrudHelper().update2Success(getTableClass(), entity);
    }

    @Override
    public void updateAll(@NotNull List<? extends T> entities) {
        getCrudHelper().updateAll(getTableClass(), entities);
    }

    @NotNull
    @Override
    public Observable<List<T>> asRxQuery(@NotNull QueryBuilder<T> queryBuilder) {
        return getCrudHelper().asRxQuery(queryBuilder);
    }

    @NotNull
    @Override
    public <T> Query<T> query() {
        // This <T> shadows the class's T, so the Query type is inferred at the call site.
        return getCrudHelper().query(getTableClass());
    }

    @NotNull
    @Override
    public List<T> queryAll(@NotNull QueryBuilder<T> queryBuilder) {
        return getCrudHelper().queryAll(queryBuilder);
    }

    @Nullable
    @Override
    public T queryFirst() {
        return getCrudHelper().queryFirst(getTableClass());
    }

    @Override
    public boolean remove(long id) {
        return getCrudHelper().remove(getTableClass(), id);
    }

    @Override
    public void removeAll(@NotNull List<? extends T> entities) {
        getCrudHelper().removeAll(getTableClass(), entities);
    }

    @NotNull
    @Override
    public List<T> queryAll(long offset, long limit, @NotNull QueryBuilder<T> queryBuilder) {
        // Paging variant: offset and limit go to the helper together with the caller's builder.
        return getCrudHelper().queryAll(offset, limit, queryBuilder);
    }
}
