/*
 * Passes hasNext and next through to a wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * There is no remove override, so Iterator's default remove throws UnsupportedOperationException.
 */
public class ReadOnlyListIterator implements Iterator<Object> {
    private final Iterator<?> it;

    public ReadOnlyListIterator(Iterator<?> it) {
        this.it = it;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
