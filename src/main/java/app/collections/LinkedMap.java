/*
 * Keeps key-value entries in a doubly linked list in insertion order, head oldest and tail newest,
 * with a running count. Each iterator it hands out is registered as a removal listener in a weak
 * map, and remove notifies them before unlinking the node, so they can step past it while its
 * links still hold. Lookups scan the list; subclasses can override findNode with an index and
 * append through addNode. Stored values are never replaced.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    Node<K, V> head;
    private Node<K, V> tail;

    /**
     * Weak keys let an iterator nobody references drop out, so remove stops notifying it; the
     * Boolean values are never read.
     */
    private WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // API METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Runs from the current tail to the head captured now; entries appended later lie beyond
        // that stop node and are not visited.
        DescendingIterator<K, V> descendingIterator = new DescendingIterator<>(tail, head);
        listeners.put(descendingIterator, false);
        return descendingIterator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap<?, ?> that = (LinkedMap<?, ?>) obj;
        // Sizes first, then entries pairwise in iteration order, so order matters: [a=1, b=2] and
        // [b=2, a=1] differ at the first pair.
        if (this.size() != that.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> i = this.iterator();
        Iterator<?> i1 = that.iterator();
        while (i.hasNext() && i1.hasNext()) {
            Map.Entry<K, V> sideA = i.next();
            Object sideB = i1.next();

            if ((sideA == null && sideB != null) || (sideA != null && !sideA.equals(sideB))) {
                return false;
            }

        }
        return !(i.hasNext() || i1.hasNext());
    }

    @Override
    public int hashCode() {
        // Summing entry hashes ignores order; maps equal under equals hold the same entries and so
        // get the same sum.
        int hash = 0;
        for (Map.Entry<K, V> node : this) {
            hash = hash + node.hashCode();
        }
        return hash;
    }

    /**
     * Linear scan from the head that calls equals on each stored key, so the cost grows with size.
     */
    protected Node<K, V> findNode(K key) {
        Node<K, V> node = head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> i = new AscendingIterator<K, V>(head, tail);
        listeners.put(i, false);
        return i;
    }

    public ForwardIterator forwardIterator() {
        ForwardIterator i = new ForwardIterator();
        listeners.put(i, false);
        return i;
    }

    /**
     * Appends without checking for an existing key, so callers check first as putIfAbsent does; on
     * an empty map the node becomes both head and tail.
     */
    protected Node<K, V> addNode(K key, V val) {
        Node<K, V> node = new Node<>(key, val);
        count ++;
        if (tail == null) {
            head = node;
            tail = node;
        } else {
            tail.next = node;
            node.prev = tail;
            tail = node;
        }
        return node;
    }

    /**
     * An existing key returns its current value and leaves the map unchanged; a new key is
     * appended and null is returned.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }
        addNode(key, value);
        return null;
    }

    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        count --;
        // Listeners run while the node still points at its neighbours. Example: with A, B, C and
        // an ascending iterator whose next is B, removing B moves that iterator to C through
        // B.next.
        if (!listeners.isEmpty()) {
            Set<RemovalListener<K,V>> listenerSet = listeners.keySet();
            for (RemovalListener<K, V> listener : listenerSet) {
                listener.onRemove(node);
            }
        }
        // A missing prev or next means the node was head or tail, so head or tail moves to the
        // neighbour.
        Node<K, V> prev = node.prev;
        if (prev != null) {
            prev.next = node.next;
        } else {
            head = node.next;
        }

        Node<K, V> next = node.next;
        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }
        node.next = null;
        node.prev = null;

        return node.value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (Iterator<Map.Entry<K, V>> iterator = iterator(); iterator.hasNext(); ) {
            Map.Entry<K, V> next = iterator.next();
            builder.append(next.toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Both eldest and newest return null when the map is empty.
     */
    public Map.Entry<K, V> eldest() {
        return head;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    /**
     * Number of key-value mappings in cache map
     */
    public int size() {
        return count;
    }

    private int count = 0;


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // INNER CLASSES
    ////////////////////////////////////////////////////////////////////////////////////////////////

    interface RemovalListener<K, V> {
        void onRemove(Node<K, V> node);
    }

    /**
     * Key and value are fixed; only the links change. Equality and hash use both key and value,
     * and setValue always throws.
     */
    static class Node<K, V> implements Map.Entry<K, V> {

        final K key;
        final V value;

        Node<K, V> prev;
        Node<K, V> next;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }
            Node<?, ?> that = (Node<?, ?>) o;
            return key.equals(that.key) && value.equals(that.value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        // not supported
        @Override
        public V setValue(V object) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

    }

    static class AscendingIterator<K, V> extends BaseIterator<K, V> {

        AscendingIterator(Node<K, V> next, Node<K, V> end) {
            super(next, end);
        }

        @Override
        Node<K, V> stepBackward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        Node<K, V> stepForward(Node<K, V> node) {
            return node.next;
        }

    }


    /**
     * next is the node next() returns and end is the last node to visit; onRemove keeps both on
     * live nodes as the list changes.
     */
    private abstract static class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {

        Node<K, V> end;
        Node<K, V> next;

        BaseIterator(Node<K, V> next, Node<K, V> end) {
            this.end = end;
            this.next = next;
        }

        abstract Node<K, V> stepForward(Node<K, V> node);

        abstract Node<K, V> stepBackward(Node<K, V> node);

        @Override
        public void onRemove(Node<K, V> node) {
            // A removed node that is both next and end was the last unvisited entry, so the
            // iterator is exhausted; clearing both makes the later checks skip.
            if (end == node && node == next) {
                next = null;
                end = null;
            }

            // A removed end moves one step back. Example: ascending over A, B, C with next B,
            // removing C sets end to B, so next() returns B and then stops.
            if (end == node) {
                end = stepBackward(end);
            }

            if (next == node) {
                next = nextNode();
            }
        }

        /**
         * Returns null once next has reached end or end is cleared; otherwise the next node in
         * this iterator's direction.
         */
        private Node<K, V> nextNode() {
            Node<K, V> next = this.next;
            if (next == end || end == null) {
                return null;
            }
            return stepForward(next);
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            // When hasNext is false this returns null rather than throwing.
            Node<K, V> next = this.next;
            this.next = nextNode();
            return next;
        }

    }


    /**
     * Forward means prev and backward means next, so onRemove's adjustments apply unchanged in
     * reverse.
     */
    private static class DescendingIterator<K, V> extends BaseIterator<K, V> {

        DescendingIterator(Node<K, V> next, Node<K, V> end) {
            super(next, end);
        }

        @Override
        Node<K, V> stepBackward(Node<K, V> node) {
            return node.next;
        }

        @Override
        Node<K, V> stepForward(Node<K, V> node) {
            return node.prev;
        }

    }

    /**
     * Reads head and links live and remembers only the last returned node, so entries appended
     * during iteration are visited; first means nothing has been returned yet.
     */
    private class ForwardIterator implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {

        private Node<K, V> nextNode;
        private boolean first = true;

        @Override
        public void onRemove(Node<K, V> node) {
            // Moves back to the predecessor so the following next() reaches the removed node's
            // successor once relinked. Example: A, B, C with B returned; removing B sets nextNode
            // to A, and next() then returns C. Removing the head resets first, so iteration
            // resumes from the new head.
            if (node == nextNode) {
                nextNode = nextNode.prev;
                first = nextNode == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (first) {
                return head != null;
            }
            return nextNode != null && nextNode.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (first) {
                nextNode = head;
                first = false;
            } else {
                nextNode = nextNode != null ? nextNode.next : null;
            }
            return nextNode;
        }
    }

}
