/*
 * Single-method contract through which an item supplies its layout id.
 */
package io.pritatec.library.adapter.holder;

public interface ItemLayout {

    int getItemLayoutId();
}
