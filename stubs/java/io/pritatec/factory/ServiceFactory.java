/*
 * Stand-in for the maker's service factory of its WeChat sign-in/share SDK (not in this
 * repository): a registry of service objects looked up by class, and the bases the in-tree
 * io.pritatec.open.sdk services extend. Holds only what the app uses.
 */
package io.pritatec.factory;

import android.app.Activity;

/**
 * Makes, through its provider, a new service for each activity and parameter.
 */
public abstract class ServiceFactory<Param, Result, ResultObservable,
        Service extends ResultEmitterService<Result, ResultObservable>,
        Provider extends FactoryProvider<Service>> {

    protected abstract Provider getProvider();

    public Service asService(Activity activity, Param param) {
        return getProvider().create(activity, param);
    }
}
