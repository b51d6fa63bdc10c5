/*
 * Builds the module through ModuleFactory from getModuleClass() and getBaseUrl(), caching it on
 * the first getModule() call.
 */
package io.pritatec.http.base;

import io.pritatec.http.core.ModuleFactory;
import io.pritatec.http.module.ModuleCreator;

public abstract class ModuleProvider<M> implements ModuleCreator<M> {

    protected M module;

    protected M getModule() {
        if (null == module) {
            module = createModule(getModuleClass());
        }
        return module;
    }

    protected abstract Class<M> getModuleClass();

    protected String getBaseUrl() {
        // The default base URL is null; subclasses may override this.
        return null;
    }

    @Override
    public M createModule(Class<M> clazz) {
        return ModuleFactory.create(clazz, getBaseUrl());
    }
}
