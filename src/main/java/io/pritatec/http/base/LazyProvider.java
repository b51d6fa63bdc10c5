/*
 * create() runs from the constructor, before subclass field initialisers, so it must not rely on
 * them.
 */
package io.pritatec.http.base;

/**
 * 缓存 create() 的结果，为空时重新创建
 */
public abstract class LazyProvider<T> {

    protected T cachedValue;

    protected LazyProvider() {
        this.cachedValue = create();
    }

    public T get() {
        if (cachedValue == null) {
            cachedValue = create();
        }

        return cachedValue;
    }

    protected abstract T create();

}
