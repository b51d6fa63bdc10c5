package com.zalrimex.app.base;

/**
 * Base of the app-wide holders of one kind of value (such as the user session's user info).
 */
public abstract class ValueHolder<T> {
}
