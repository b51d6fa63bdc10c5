/*
 * Implements List over one static Stack of activities, so every ActivityStack instance reads and
 * writes the same collection. Most writes refuse a null element or a collection ListUtil reports
 * empty, returning false or null or doing nothing, and leave the stack unchanged. Reads and
 * removals with an index at or past size return null instead of throwing. The iterators come
 * straight from the Stack, as does getStack.
 */
package io.pritatec.utils.ui.activity;

import android.app.Activity;

import io.pritatec.utils.util.ListUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;

public class ActivityStack implements List<Activity> {

    /**
     * Static, so it is shared by every instance and by getStack callers; the top is the last
     * element.
     */
    protected static final Stack<Activity> activities = new Stack<>();

    @Override
    public boolean add(Activity activity) {
        // Null is rejected with false, so this method never adds a null.
        return activity == null ? false : activities.add(activity);
    }

    @Override
    public boolean addAll(Collection<? extends Activity> c) {
        // When ListUtil reports the collection empty, false is returned and the stack is
        // unchanged.
        return ListUtil.isEmpty(c) ? false : activities.addAll(c);
    }

    @Override
    public Activity set(int index, Activity element) {
        // A null element returns null and leaves that slot as it was.
        return element == null ? null : activities.set(index, element);
    }

    @Override
    public void clear() {
        activities.clear();
    }

    @Override
    public boolean contains(Object o) {
        return ListUtil.contains(activities,o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        // A collection ListUtil reports empty gives false here.
        return ListUtil.isEmpty(c) ? false : activities.containsAll(c);
    }

    @Override
    public int indexOf(Object o) {
        // Null returns -1 without searching.
        return o == null ? -1 : activities.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return ListUtil.isEmpty(activities) ;
    }

    @Override
    public Iterator<Activity> iterator() {
        return activities.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return o == null ? -1 : activities.lastIndexOf(o);
    }

    @Override
    public ListIterator<Activity> listIterator() {
        return activities.listIterator();
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return ListUtil.isEmpty(c) ? false : activities.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        // A collection ListUtil reports empty returns false and leaves every activity in place.
        return ListUtil.isEmpty(c) ? false : activities.retainAll(c);
    }

    @Override
    public int size() {
        return activities.size();
    }

    @Override
    public List<Activity> subList(int fromIndex, int toIndex) {
        // Returns null when either bound is past size; a range ending at the last element can
        // be taken.
        return fromIndex > size() || toIndex > size() ? null : activities.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return activities.toArray();
    }

    @Override
    public void add(int index, Activity element) {
        if (element == null) return;
        activities.add(index, element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends Activity> c) {
        return ListUtil.isEmpty(c) ? false : activities.addAll(index, c);
    }

    @Override
    public Activity get(int index) {
        // An index at or past size gives null; a negative index still reaches the Stack, which
        // throws.
        return index >= size() ? null : activities.get(index);
    }

    @Override
    public ListIterator<Activity> listIterator(int index) {
        return activities.listIterator(index);
    }

    @Override
    public boolean remove(Object o) {
        return o == null ? false : activities.remove(o);
    }

    @SuppressWarnings("SuspiciousToArrayCall")
    @Override
    public <T> T[] toArray(T[] a) {
        // A null array is returned as it is.
        return a == null ? a : activities.toArray(a);
    }

    public static Stack<Activity> getStack(){
        return activities;
    }

    @Override
    public Activity remove(int index) {
        // Same bounds rule as get: past the end gives null, and a negative index throws.
        return index >= size() ? null : activities.remove(index);
    }
}
