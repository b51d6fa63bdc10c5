/*
 * Declares four setup hooks: one named for the step before view setup, then views, listeners and
 * data.
 */
package io.pritatec.library.base;

public interface ViewInitializer {
    void initView();

    void initListener();

    void initData();

    void beforeInitView();
}
