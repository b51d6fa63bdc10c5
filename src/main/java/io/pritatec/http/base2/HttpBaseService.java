/*
 * Declares an abstract service type that adds no members to RequestInterceptor.
 */
package io.pritatec.http.base2;

import io.pritatec.http.base.RequestInterceptor;

public abstract class HttpBaseService extends RequestInterceptor {


}
