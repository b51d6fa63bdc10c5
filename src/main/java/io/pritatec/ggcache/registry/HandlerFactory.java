/*
 * Keeps one handler instance per handler class. On a map miss, getInstance creates the handler by
 * reflection while locking the class object, then stores it in a static map.
 */
package io.pritatec.ggcache.registry;

import io.pritatec.ggcache.database.kotlin.handler.CrudHandler;
import io.pritatec.ggcache.handler.TableHandler;

import java.util.HashMap;

public final class HandlerFactory {

    private static HashMap<Class, CrudHandler> instances = new HashMap<>();

    private static <H extends TableHandler> H createInstance(Class<H> handlerClass) {
        H instance = null;
        try {
            instance = handlerClass.newInstance();
            instances.put(handlerClass, instance);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        // If reflection throws, the stack trace is printed and null is returned without being
        // stored.
        return instance;
    }

    public static <H extends TableHandler> H getInstance(Class<H> clazz) {
        CrudHandler instance = instances.get(clazz);
        if (instance == null) {
            synchronized (clazz) {
                instance = createInstance(clazz);
            }
        }
        return (H) instance;
    }

}
