/*
 * Contract for building a module instance of the given class.
 */
package io.pritatec.http.module;

public interface ModuleCreator<T> {

    T createModule(Class<T> clazz);
}
