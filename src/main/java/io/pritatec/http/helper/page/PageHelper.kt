package io.pritatec.http.helper.page

import io.pritatec.http.entity.HttpPagination

/**
 * Paging state of a list: the pagination of the last page loaded, none after a reset.
 */
class PageHelper {
    private var pagination: HttpPagination? = null

    fun isLastPage(): Boolean {
        // Without a pagination from the server there is no further page to ask for.
        val page = pagination ?: return true
        return page.page >= page.last
    }

    fun pageReset() {
        pagination = null
    }
}
