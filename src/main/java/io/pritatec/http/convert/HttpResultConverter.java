/*
 * Turns each response that passed the inherited status check into an HttpResult that holds only
 * the response's data.
 */
package io.pritatec.http.convert;

import io.pritatec.http.convert.base.HttpResponseTransformer;
import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.entity.HttpResult;

public class HttpResultConverter<T> extends HttpResponseTransformer<HttpResponse<T>, HttpResult<T>> {

    @Override
    protected HttpResult<T> convert(HttpResponse<T> response) {
        return new HttpResult<T>().setResult(response.getData());
    }

}
