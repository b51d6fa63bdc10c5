/*
 * Stand-in for the maker's service factory of its WeChat sign-in/share SDK (not in this
 * repository): a registry of service objects looked up by class, and the bases the in-tree
 * io.pritatec.open.sdk services extend. Holds only what the app uses.
 */
package io.pritatec.factory;

import java.util.HashMap;
import java.util.Map;

public class GGFactory {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * Registers the service under its class, replacing an earlier one of the same class.
     */
    public static synchronized void register(Object service) {
        services.put(service.getClass(), service);
    }

    /**
     * The registered service of this class; a class with a no-argument constructor that was not
     * registered is made on first use and kept.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no service registered for " + type.getName(), e);
            }
            services.put(type, service);
        }
        return (T) service;
    }

    /**
     * The registered service of this class, or null.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T find(Class<T> type) {
        return (T) services.get(type);
    }
}
