/*
 * Supplies the error check for responses that carry a status and message. Status "0" passes.
 * Status "401" or "400401" becomes an unauthorized error. Any other status becomes an API error
 * with the message and status, or an unknown error when the message is blank.
 */
package io.pritatec.http.convert.base;

import io.pritatec.http.entity.HttpResponse;
import io.pritatec.http.handler.ErrorFactory;
import io.pritatec.utils.exception.BaseException;
import io.pritatec.utils.util.StringUtils;
import io.reactivex.functions.Function;

public abstract class HttpResponseTransformer<B extends HttpResponse, R> extends BaseResponseTransformer<B, R> {

    @Override
    protected Function<B, ? extends BaseException> createErrorChecker() {
        return _response -> resolveException(_response);
    }

    protected BaseException resolveException(B _response) {
        String status = _response.getStatus();
        // Returning null here marks the response as successful for the base transformer.
        if (StringUtils.equalsNonBlank(status, "0")) return null;
        // 身份验证过期
        if (StringUtils.equalsNonBlank(status, "401") || StringUtils.equalsNonBlank(status, "400401")) {
            return ErrorFactory.createUnauthorizedError();
        } else {
            if (StringUtils.noneBlank(_response.getMessage()))
                return ErrorFactory.createApiError(_response.getMessage(), status);
            else
                return ErrorFactory.createUnknownError();
        }
    }
}
