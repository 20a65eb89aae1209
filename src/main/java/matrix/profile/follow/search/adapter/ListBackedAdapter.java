/*
 * Makes a BaseAdapter that is also a java.util.List by delegating every List method to items. Each
 * method first calls ensureList, so a null list, whether passed in or assigned later to the public
 * field, is replaced by an empty ArrayList. Each overridden mutator calls notifyDataSetChanged
 * after changing items, so attached views rebind. The exception is remove(int) with an
 * out-of-range index, and changes made through iterator, listIterator or subList also skip the
 * notification.
 */
package matrix.profile.follow.search.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ListBackedAdapter<E> extends BaseAdapter implements List<E> {

    /**
     * Public and replaceable, but assigning it directly does not call notifyDataSetChanged.
     */
    public List<E> items;

    public ListBackedAdapter(List<E> list) {
        this.items = list;
        ensureList();
    }

    // Lazily replaces a null backing list with an empty one.
    public final void ensureList() {
        if (this.items == null) {
            this.items = new ArrayList();
        }
    }

    @Override
    public void add(int i, E e) {
        ensureList();
        this.items.add(i, e);
        notifyDataSetChanged();
    }

    @Override
    public boolean add(E e) {
        ensureList();
        boolean add = this.items.add(e);
        notifyDataSetChanged();
        return add;
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        ensureList();
        boolean addAll = this.items.addAll(i, collection);
        notifyDataSetChanged();
        return addAll;
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureList();
        boolean addAll = this.items.addAll(collection);
        notifyDataSetChanged();
        return addAll;
    }

    @Override
    public void clear() {
        ensureList();
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean contains(Object obj) {
        ensureList();
        return this.items.contains(obj);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        ensureList();
        return this.items.containsAll(collection);
    }

    @Override
    public E get(int i) {
        ensureList();
        // Out-of-range positions yield null rather than an exception; for example, get(3) on a
        // three-item list returns null.
        if (i < 0 || i >= this.items.size()) {
            return null;
        }
        return this.items.get(i);
    }

    @Override
    public int getCount() {
        return size();
    }

    @Override
    public int indexOf(Object obj) {
        ensureList();
        return this.items.indexOf(obj);
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Iterator<E> iterator() {
        ensureList();
        return this.items.iterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        ensureList();
        return this.items.lastIndexOf(obj);
    }

    @Override
    public ListIterator<E> listIterator() {
        ensureList();
        return this.items.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int i) {
        ensureList();
        return this.items.listIterator(i);
    }

    @Override
    public E remove(int i) {
        ensureList();
        // Out-of-range indices return null without touching the list or notifying observers.
        if (i < 0 || i >= this.items.size()) {
            return null;
        }
        E remove = this.items.remove(i);
        notifyDataSetChanged();
        return remove;
    }

    @Override
    public boolean remove(Object obj) {
        ensureList();
        boolean remove = this.items.remove(obj);
        // Observers are notified even when nothing was removed; removeAll and retainAll behave the
        // same way.
        notifyDataSetChanged();
        return remove;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        ensureList();
        boolean removeAll = this.items.removeAll(collection);
        notifyDataSetChanged();
        return removeAll;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        ensureList();
        boolean retainAll = this.items.retainAll(collection);
        notifyDataSetChanged();
        return retainAll;
    }

    @Override
    public E set(int i, E e) {
        ensureList();
        // Unlike get, set has no range check, so the backing list's exception propagates and no
        // notification is sent.
        E e2 = this.items.set(i, e);
        notifyDataSetChanged();
        return e2;
    }

    @Override
    public int size() {
        ensureList();
        return this.items.size();
    }

    @Override
    public List<E> subList(int i, int i2) {
        ensureList();
        // The returned view is backed by items, so edits made through it change the adapter's data
        // without notifyDataSetChanged.
        return this.items.subList(i, i2);
    }

    @Override
    public Object[] toArray() {
        ensureList();
        return this.items.toArray();
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        ensureList();
        return this.items.toArray(tArr);
    }
}
