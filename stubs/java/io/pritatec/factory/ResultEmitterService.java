/*
 * Stand-in for the maker's service factory of its WeChat sign-in/share SDK (not in this
 * repository): a registry of service objects looked up by class, and the bases the in-tree
 * io.pritatec.open.sdk services extend. Holds only what the app uses.
 */
package io.pritatec.factory;

/**
 * A service that hands out its results (of type Result) through a stream of type
 * ResultObservable.
 */
public abstract class ResultEmitterService<Result, ResultObservable> {
}
