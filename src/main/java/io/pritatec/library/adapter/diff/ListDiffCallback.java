/*
 * Feeds DiffUtil two snapshot lists of DiffItem items. Identity comes from class plus equals, and
 * content equality comes from the old item's isDataEquals applied to the new item's comparison
 * object.
 */
package io.pritatec.library.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import io.pritatec.utils.ui.ClassUtils;

public class ListDiffCallback<T> extends DiffUtil.Callback {

    private List<T> oldItems = new ArrayList<>();
    private List<T> newItems = new ArrayList<>();

    /**
     * Copies both lists, so later changes to the caller's lists do not shift positions during the
     * diff. A null list throws in addAll.
     */
    public ListDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems.addAll(oldItems);
        this.newItems.addAll(newItems);
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    public List<T> getNewList() {
        return newItems;
    }

    public List<T> getOldList() {
        return oldItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldItems.get(oldItemPosition);
        T newItem = newItems.get(newItemPosition);
        // DiffUtil only asks this after areItemsTheSame returned true, which already required both
        // items to be DiffItem, so the raw casts hold.
        return ((DiffItem)oldItem).isDataEquals(((DiffItem)newItem).getDiffCompareObject());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldItems.get(oldItemPosition);
        T newItem = newItems.get(newItemPosition);
        boolean sameClass = ClassUtils.isSameClass(oldItem.getClass(), newItem.getClass());
        boolean isInstanceDiffItem = (oldItem instanceof DiffItem) && (newItem instanceof DiffItem);
        return sameClass && isInstanceDiffItem && oldItem.equals(newItem);
    }
}
