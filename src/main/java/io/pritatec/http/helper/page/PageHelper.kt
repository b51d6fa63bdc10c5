package io.pritatec.http.helper.page

import io.pritatec.http.entity.HttpPagination

/**
 * Paging state of a list: the pagination of the last page loaded, none after a reset.
 */
class PageHelper {
    private var pagination: HttpPagination? = null

    fun isLastPage(): Boolean {
        // Before any page has loaded this is not the last page, so loading may go on.
        val page = pagination ?: return false
        return page.page >= page.last
    }

    fun pageReset() {
        pagination = null
    }
}
