/*
 * A LinkedList capped at maxSize elements: add(E) appends at the tail, then drops the oldest
 * entries from the head.
 */
package app.cache;

import java.util.LinkedList;

/**
 * 包含指定长度的LinkedList
 */
public final class BoundedList<E> extends LinkedList<E> {
    public final int maxSize;

    public BoundedList(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getSize() {
        return super.size();
    }

    public Object removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public boolean add(E o) {
        super.add(o);

        // 如果当前的大小大于最大容量则移除头部的元素
        while (size() > maxSize) {
            super.remove();
        }
        return true;
    }

    @Override
    public final E remove(int i) {
        return (E) removeAt(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
