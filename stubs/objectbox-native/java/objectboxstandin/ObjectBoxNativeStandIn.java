/*
 * Swaps ObjectBox's native calls for plain Java objects kept in one map under numeric handles.
 * Each store, transaction, cursor, query builder and query is registered there when it is created,
 * and each shadow method looks its object up by the handle it is given. A put comes in through the
 * collect methods, which gather property values on the cursor until the call flagged complete
 * writes the row. Reads rebuild entities from rows by setting their fields through reflection. A
 * query filters and sorts the whole table again on every call.
 */
package objectboxstandin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for ObjectBox's native library (libobjectbox-jni), for machines that no registry serves
 * it for (Linux on Arm). The tests' runner uses it there in place of the real library: these
 * Robolectric shadows take the JNI calls of the real objectbox-java classes and keep each store's
 * objects in memory, with the calls the app makes - put, get, get all, count, remove, and queries
 * with equal conditions, order, offset and limit. Transactions are not isolated: a write lands at
 * once.
 */
public final class ObjectBoxNativeStandIn {
    private ObjectBoxNativeStandIn() {
    }

    /** The shadows to register with Robolectric. */
    public static final Class<?>[] SHADOWS = {NativeLibraryLoaderShadow.class, BoxStoreShadow.class,
            TransactionShadow.class, CursorShadow.class, QueryBuilderShadow.class, QueryShadow.class};

    private static final AtomicLong handles = new AtomicLong(1);
    private static final Map<Long, Object> objects = new HashMap<>();

    private static synchronized long register(Object object) {
        long handle = handles.getAndIncrement();
        objects.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> T lookup(long handle) {
        return (T) objects.get(handle);
    }

    private static synchronized void release(long handle) {
        objects.remove(handle);
    }

    /** A store: per entity name, its rows (property id to value) by object id; its entities' EntityInfo. */
    private static final class Store {
        final Map<Class<?>, EntityInfo<?>> infos = new HashMap<>();
        final Map<String, TreeMap<Long, Map<Integer, Object>>> tables = new HashMap<>();
        final Map<String, Long> lastIds = new HashMap<>();

        synchronized TreeMap<Long, Map<Integer, Object>> table(String entity) {
            return tables.computeIfAbsent(entity, name -> new TreeMap<>());
        }
    }

    private static final class Tx {
        final Store store;
        final boolean readOnly;
        boolean active = true;
        boolean recycled;

        Tx(Store store, boolean readOnly) {
            this.store = store;
            this.readOnly = readOnly;
        }
    }

    /** A cursor over one entity's table, with the values of a put under way. */
    private static final class CursorState {
        final Store store;
        final String entity;
        final Class<?> type;
        final EntityInfo<?> info;
        final Map<Integer, Object> pending = new HashMap<>();
        Long position;

        CursorState(Store store, String entity, Class<?> type) {
            this.store = store;
            this.entity = entity;
            this.type = type;
            this.info = store.infos.get(type);
        }

        TreeMap<Long, Map<Integer, Object>> rows() {
            return store.table(entity);
        }

        Object entityAt(Long id) {
            Map<Integer, Object> row = id == null ? null : rows().get(id);
            return row == null ? null : materialize(this, id, row);
        }
    }

    private static final class Builder {
        final Map<Long, Predicate<Map<Integer, Object>>> conditions = new LinkedHashMap<>();
        final List<Comparator<Map<Integer, Object>>> orders = new ArrayList<>();

        long add(Predicate<Map<Integer, Object>> condition) {
            long handle = register(condition);
            conditions.put(handle, condition);
            return handle;
        }
    }

    private static final class QueryState {
        final Predicate<Map<Integer, Object>> condition;
        final Comparator<Map<Integer, Object>> order;

        QueryState(Builder builder) {
            condition = builder.conditions.values().stream().reduce(row -> true, Predicate::and);
            order = builder.orders.stream().reduce((a, b) -> 0, Comparator::thenComparing);
        }

        List<Long> matches(CursorState cursor) {
            List<Map.Entry<Long, Map<Integer, Object>>> rows = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : cursor.rows().entrySet()) {
                if (condition.test(row.getValue())) {
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> order.compare(a.getValue(), b.getValue()));
            List<Long> ids = new ArrayList<>();
            rows.forEach(row -> ids.add(row.getKey()));
            return ids;
        }
    }

    /** The entity's EntityInfo, which ObjectBox's generated code keeps in the class named after it with "_". */
    private static EntityInfo<?> entityInfo(Class<?> type) {
        try {
            Class<?> meta = Class.forName(type.getName() + "_", true, type.getClassLoader());
            for (Field field : meta.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && EntityInfo.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    return (EntityInfo<?>) field.get(null);
                }
            }
            throw new IllegalStateException("No EntityInfo for " + type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds an object of the cursor's entity from a row, field by field as the properties name them. */
    private static Object materialize(CursorState cursor, long id, Map<Integer, Object> row) {
        try {
            java.lang.reflect.Constructor<?> constructor = cursor.type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object entity = constructor.newInstance();
            for (Property<?> property : cursor.info.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
                if (value != null) {
                    Field field = field(cursor.type, property.name);
                    field.setAccessible(true);
                    field.set(entity, convert(value, field.getType()));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == short.class || type == Short.class) return number.shortValue();
        if (type == byte.class || type == Byte.class) return number.byteValue();
        if (type == char.class || type == Character.class) return (char) number.intValue();
        if (type == boolean.class || type == Boolean.class) return number.longValue() != 0;
        if (type == float.class || type == Float.class) return number.floatValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        if (type == Date.class) return new Date(number.longValue());
        return value;
    }

    /** Collects the non-zero property ids' values of one collect call; the last call of a put stores them. */
    private static long collect(long cursorHandle, long id, int flags, Object... pairs) {
        CursorState cursor = lookup(cursorHandle);
        for (int i = 0; i < pairs.length; i += 2) {
            int property = (Integer) pairs[i];
            if (property != 0) {
                cursor.pending.put(property, pairs[i + 1]);
            }
        }
        if ((flags & 2) == 0) {
            return id;
        }
        synchronized (cursor.store) {
            long lastId = cursor.store.lastIds.getOrDefault(cursor.entity, 0L);
            long key = id != 0 ? id : lastId + 1;
            cursor.store.lastIds.put(cursor.entity, Math.max(lastId, key));
            cursor.rows().put(key, new HashMap<>(cursor.pending));
            cursor.pending.clear();
            return key;
        }
    }

    /**
     * The static initializer and ensureLoaded both do nothing, so no native library is ever
     * loaded, whereas the real loader loads libobjectbox-jni and throws when it cannot.
     */
    @Implements(className = "io.objectbox.internal.NativeLibraryLoader", isInAndroidSdk = false)
    public static class NativeLibraryLoaderShadow {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        public static void ensureLoaded() {
        }
    }

    @Implements(className = "io.objectbox.BoxStore", isInAndroidSdk = false)
    public static class BoxStoreShadow {
        /**
         * The real call reports the native library's version, while this shadow always answers
         * with one fixed text.
         */
        @Implementation
        protected static String nativeGetVersion() {
            return "in-memory stand-in";
        }

        /**
         * The options, which carry the database directory among other settings, and the model are
         * both ignored, so nothing goes to disk and every new store starts empty, unlike real
         * ObjectBox, which opens its files in that directory.
         */
        @Implementation
        protected static long nativeCreateWithFlatOptions(byte[] options, byte[] model) {
            return register(new Store());
        }

        @Implementation
        protected static void nativeDelete(long store) {
            release(store);
        }

        @Implementation
        protected static long nativeBeginTx(long store) {
            return register(new Tx(lookup(store), false));
        }

        @Implementation
        protected static long nativeBeginReadTx(long store) {
            return register(new Tx(lookup(store), true));
        }

        @Implementation
        protected static int nativeRegisterEntityClass(long store, String entity, Class<?> type) {
            EntityInfo<?> info = entityInfo(type);
            ((Store) lookup(store)).infos.put(type, info);
            return info.getEntityId();
        }
    }

    @Implements(className = "io.objectbox.Transaction", isInAndroidSdk = false)
    public static class TransactionShadow {
        @Implementation
        protected void nativeDestroy(long tx) {
            release(tx);
        }

        /**
         * Real ObjectBox returns the ids of the entity types the commit changed, which feed its
         * data observers; this stub always returns an empty array, so no change is reported from a
         * commit.
         */
        @Implementation
        protected int[] nativeCommit(long tx) {
            return new int[0];
        }

        @Implementation
        protected void nativeRecycle(long tx) {
            Tx state = lookup(tx);
            state.recycled = true;
            state.active = false;
        }

        @Implementation
        protected void nativeRenew(long tx) {
            Tx state = lookup(tx);
            state.recycled = false;
            state.active = true;
        }

        /**
         * This only marks the transaction inactive, and writes made in it stay, whereas a real
         * abort discards them.
         */
        @Implementation
        protected void nativeAbort(long tx) {
            ((Tx) lookup(tx)).active = false;
        }

        @Implementation
        protected long nativeCreateCursor(long tx, String entity, Class<?> type) {
            return register(new CursorState(((Tx) lookup(tx)).store, entity, type));
        }

        @Implementation
        protected boolean nativeIsActive(long tx) {
            return ((Tx) lookup(tx)).active;
        }

        /**
         * This is always true here, while the native call checks the calling thread against the
         * one that owns the transaction.
         */
        @Implementation
        protected boolean nativeIsOwnerThread(long tx) {
            return true;
        }

        @Implementation
        protected boolean nativeIsRecycled(long tx) {
            return ((Tx) lookup(tx)).recycled;
        }

        @Implementation
        protected boolean nativeIsReadOnly(long tx) {
            return ((Tx) lookup(tx)).readOnly;
        }
    }

    @Implements(className = "io.objectbox.Cursor", isInAndroidSdk = false)
    public static class CursorShadow {
        @RealObject
        private io.objectbox.Cursor<?> realCursor;

        @Implementation
        protected void nativeDestroy(long cursor) {
            release(cursor);
        }

        @Implementation
        protected static boolean nativeDeleteEntity(long cursor, long id) {
            return ((CursorState) lookup(cursor)).rows().remove(id) != null;
        }

        @Implementation
        protected void nativeDeleteAll(long cursor) {
            ((CursorState) lookup(cursor)).rows().clear();
        }

        @Implementation
        protected static boolean nativeSeek(long cursor, long id) {
            CursorState state = lookup(cursor);
            state.position = id;
            return state.rows().containsKey(id);
        }

        @Implementation
        protected List<Object> nativeGetAllEntities(long cursor) {
            CursorState state = lookup(cursor);
            List<Object> all = new ArrayList<>();
            for (Long id : new ArrayList<>(state.rows().keySet())) {
                all.add(state.entityAt(id));
            }
            return all;
        }

        @Implementation
        protected static Object nativeGetEntity(long cursor, long id) {
            return ((CursorState) lookup(cursor)).entityAt(id);
        }

        @Implementation
        protected static Object nativeFirstEntity(long cursor) {
            CursorState state = lookup(cursor);
            state.position = state.rows().isEmpty() ? null : state.rows().firstKey();
            return state.entityAt(state.position);
        }

        @Implementation
        protected static Object nativeNextEntity(long cursor) {
            CursorState state = lookup(cursor);
            state.position = state.position == null ? null : state.rows().higherKey(state.position);
            return state.entityAt(state.position);
        }

        @Implementation
        protected long nativeCount(long cursor, long maxCount) {
            int count = ((CursorState) lookup(cursor)).rows().size();
            return maxCount > 0 ? Math.min(count, maxCount) : count;
        }

        @Implementation
        protected long nativeRenew(long cursor) {
            return cursor;
        }

        @Implementation
        protected int nativePropertyId(long cursor, String dbName) {
            for (Property<?> property : realCursor.getEntityInfo().getAllProperties()) {
                if (property.dbName.equals(dbName)) {
                    return property.id;
                }
            }
            return 0;
        }

        /**
         * This does nothing, so entities are never handed the store, which real ObjectBox attaches
         * to entities that have relations.
         */
        @Implementation
        protected void nativeSetBoxStoreForEntities(long cursor, Object boxStore) {
        }

        @Implementation
        protected static long collect313311(long cursor, long keyIfComplete, int flags,
                int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
                int idBytes, byte[] valueBytes, int idLong1, long valueLong1, int idLong2, long valueLong2,
                int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2, int valueInt2,
                int idInt3, int valueInt3, int idFloat, float valueFloat, int idDouble, double valueDouble) {
            return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                    idBytes, valueBytes, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                    idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat, valueFloat, idDouble, valueDouble);
        }

        @Implementation
        protected static long collect430000(long cursor, long keyIfComplete, int flags,
                int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
                int idStr4, String valueStr4, int idBytes1, byte[] valueBytes1, int idBytes2, byte[] valueBytes2,
                int idBytes3, byte[] valueBytes3) {
            return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                    idStr4, valueStr4, idBytes1, valueBytes1, idBytes2, valueBytes2, idBytes3, valueBytes3);
        }

        @Implementation
        protected static long collect400000(long cursor, long keyIfComplete, int flags,
                int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
                int idStr4, String valueStr4) {
            return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                    idStr4, valueStr4);
        }

        @Implementation
        protected static long collect002033(long cursor, long keyIfComplete, int flags,
                int idLong1, long valueLong1, int idLong2, long valueLong2, int idFloat1, float valueFloat1,
                int idFloat2, float valueFloat2, int idFloat3, float valueFloat3, int idDouble1, double valueDouble1,
                int idDouble2, double valueDouble2, int idDouble3, double valueDouble3) {
            return collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2,
                    idFloat1, valueFloat1, idFloat2, valueFloat2, idFloat3, valueFloat3,
                    idDouble1, valueDouble1, idDouble2, valueDouble2, idDouble3, valueDouble3);
        }

        @Implementation
        protected static long collect004000(long cursor, long keyIfComplete, int flags,
                int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
                int idLong4, long valueLong4) {
            return collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2,
                    idLong3, valueLong3, idLong4, valueLong4);
        }
    }

    @Implements(className = "io.objectbox.query.QueryBuilder", isInAndroidSdk = false)
    public static class QueryBuilderShadow {
        @Implementation
        protected long nativeCreate(long store, String entity) {
            return register(new Builder());
        }

        @Implementation
        protected void nativeDestroy(long builder) {
            release(builder);
        }

        @Implementation
        protected long nativeBuild(long builder) {
            return register(new QueryState(lookup(builder)));
        }

        @Implementation
        protected void nativeOrder(long builder, int property, int flags) {
            Comparator<Map<Integer, Object>> order = (a, b) -> compare(a.get(property), b.get(property), (flags & 2) != 0);
            ((Builder) lookup(builder)).orders.add((flags & 1) != 0 ? order.reversed() : order);
        }

        @Implementation
        protected long nativeCombine(long builder, long condition1, long condition2, boolean or) {
            Builder state = lookup(builder);
            Predicate<Map<Integer, Object>> first = state.conditions.remove(condition1);
            Predicate<Map<Integer, Object>> second = state.conditions.remove(condition2);
            return state.add(or ? first.or(second) : first.and(second));
        }

        @Implementation
        protected long nativeEqual(long builder, int property, String value, boolean caseSensitive) {
            return ((Builder) lookup(builder)).add(row -> row.get(property) instanceof String
                    && compare(row.get(property), value, caseSensitive) == 0);
        }

        @Implementation
        protected long nativeEqual(long builder, int property, long value) {
            return ((Builder) lookup(builder)).add(row -> row.get(property) instanceof Number
                    && ((Number) row.get(property)).longValue() == value);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static int compare(Object a, Object b, boolean caseSensitive) {
            if (a == null || b == null) {
                return a == null ? (b == null ? 0 : -1) : 1;
            }
            if (a instanceof String && !caseSensitive) {
                return ((String) a).compareToIgnoreCase((String) b);
            }
            if (a instanceof Number) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return ((Comparable) a).compareTo(b);
        }
    }

    @Implements(className = "io.objectbox.query.Query", isInAndroidSdk = false)
    public static class QueryShadow {
        @Implementation
        protected void nativeDestroy(long query) {
            release(query);
        }

        @Implementation
        protected Object nativeFindFirst(long query, long cursor) {
            List<Long> ids = ((QueryState) lookup(query)).matches(lookup(cursor));
            return ids.isEmpty() ? null : ((CursorState) lookup(cursor)).entityAt(ids.get(0));
        }

        @Implementation
        protected Object nativeFindUnique(long query, long cursor) {
            List<Long> ids = ((QueryState) lookup(query)).matches(lookup(cursor));
            if (ids.size() > 1) {
                throw new io.objectbox.exception.NonUniqueResultException("Query does not have a unique result: " + ids.size());
            }
            return ids.isEmpty() ? null : ((CursorState) lookup(cursor)).entityAt(ids.get(0));
        }

        @Implementation
        protected List<Object> nativeFind(long query, long cursor, long offset, long limit) {
            CursorState state = lookup(cursor);
            List<Object> found = new ArrayList<>();
            for (Long id : page(((QueryState) lookup(query)).matches(state), offset, limit)) {
                found.add(state.entityAt(id));
            }
            return found;
        }

        @Implementation
        protected long[] nativeFindIds(long query, long cursor, long offset, long limit) {
            return page(((QueryState) lookup(query)).matches(lookup(cursor)), offset, limit)
                    .stream().mapToLong(Long::longValue).toArray();
        }

        @Implementation
        protected long nativeCount(long query, long cursor) {
            return ((QueryState) lookup(query)).matches(lookup(cursor)).size();
        }

        @Implementation
        protected long nativeRemove(long query, long cursor) {
            CursorState state = lookup(cursor);
            List<Long> ids = ((QueryState) lookup(query)).matches(state);
            ids.forEach(state.rows()::remove);
            return ids.size();
        }

        private static List<Long> page(List<Long> ids, long offset, long limit) {
            int from = (int) Math.min(offset, ids.size());
            int to = limit > 0 ? (int) Math.min(from + limit, ids.size()) : ids.size();
            return ids.subList(from, to);
        }
    }
}
