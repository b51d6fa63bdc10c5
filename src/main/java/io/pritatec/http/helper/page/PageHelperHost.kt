package io.pritatec.http.helper.page

/**
 * A list that pages its requests through a PageHelper.
 */
interface PageHelperHost {
    /**
     * One helper per list; it holds that list's paging state.
     */
    val pageHelper: PageHelper
}
