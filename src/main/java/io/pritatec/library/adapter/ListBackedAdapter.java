/*
 * Gives the adapter its List behaviour by forwarding every List method to a private ArrayList
 * created in the constructor. None of these mutators notify RecyclerView, so rows change on screen
 * only after a notify call or refresh. The parent's getItemCount reads size() from this list.
 */
package io.pritatec.library.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ListBackedAdapter<T, B extends ViewDataBinding> extends LoadMoreAdapter<T, B> {

    private List<T> items;

    public ListBackedAdapter(Context context) {
        super(context);
        this.items = new ArrayList<>();
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> elements) {
        return items.addAll(index, elements);
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public boolean contains(Object o) {
        return items.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return items.containsAll(c);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return items.lastIndexOf(o);
    }

    @Override
    public ListIterator<T> listIterator() {
        return items.listIterator();
    }

    @Override
    public T remove(int index) {
        return items.remove(index);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return items.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return items.retainAll(c);
    }

    @Override
    public T set(int index, T element) {
        return items.set(index, element);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        // The sublist is a view backed by the adapter's list, so changes made through it change
        // the items as well.
        return items.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public boolean add(T e) {
        return items.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        // A null collection counts as nothing to add and returns false, instead of reaching
        // ArrayList.addAll, which would throw.
        if (collection == null) return false;
        return items.addAll(collection);
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return items.listIterator(index);
    }

    @Override
    public boolean remove(Object o) {
        return items.remove(o);
    }

    /**
     * Follows ArrayList.toArray(T[]): the given array is filled if it is large enough, otherwise a
     * new array of the same runtime type is returned.
     */
    @Override
    public <T1> T1[] toArray(T1[] array) {
        return items.toArray(array);
    }

    /**
     * Returns the live backing list, not a copy. Edits made through it bypass this class and send
     * no notification.
     */
    public List<T> getItems() {
        return items;
    }
}
