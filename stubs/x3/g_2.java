package x3;

import java.util.AbstractList;

/** Stand-in for Play Billing's one-item immutable list (minified name g_2). */
public final class g_2<T> extends AbstractList<T> {
    private final T item;

    g_2(T item) {
        this.item = item;
    }

    @Override
    public T get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        return item;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public a_2<T> listIterator(int index) {
        return new a_2<>(this, index);
    }
}
