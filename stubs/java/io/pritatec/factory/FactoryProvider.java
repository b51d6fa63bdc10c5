/*
 * Stand-in for the maker's service factory of its WeChat sign-in/share SDK (not in this
 * repository): a registry of service objects looked up by class, and the bases the in-tree
 * io.pritatec.open.sdk services extend. Holds only what the app uses.
 */
package io.pritatec.factory;

import android.app.Activity;

/**
 * Makes the service a ServiceFactory hands out for one call.
 */
public interface FactoryProvider<T> {
    T create(Activity activity, Object param);
}
