package app.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * Non thread-safe {@link LinkedMap} that keeps a hash index from keys to their
 * nodes for fast lookup.
 */
public class CacheMap<K, V> extends LinkedMap<K, V> {

    /**
     * The index must hold exactly the keys in the list. A node added through addNode without an
     * index entry cannot be found, removed or reported by contains.
     */
    private HashMap<K, Node<K, V>> cache = new HashMap<>();

    @Override
    public V putIfAbsent(K key, V value) {
        Node<K, V> existNode = findNode(key);
        if (existNode != null) {
            return existNode.value;
        }
        Node<K, V> node = addNode(key, value);
        cache.put(key, node);
        return null;
    }

    @Override
    public V remove(K key) {
        // The super call goes first because it finds the node through this index, so the entry
        // must still be present.
        V value = super.remove(key);
        cache.remove(key);
        return value;
    }

    /**
     * Returns the key-value pair preceding the given key in this cache map, or
     * {@code null} if the cache map does not contain that key.
     *
     * @param key key of an existing element whose predecessor is requested.
     * @return previous key-value pair, or {@code null}.
     */
    public Map.Entry<K, V> getEntry(K key) {
        if (contains(key)) {
            // Also returns null when the key is the eldest entry, since it has no predecessor.
            return cache.get(key).prev;
        }
        return null;
    }

    /**
     * Returns {@code true} if this cache contains the specified key.
     *
     * @param key key whose presence in this cache should be checked.
     * @return {@code true} if this cache contains the key.
     */
    public boolean contains(K key) {
        return cache.containsKey(key);
    }

    @Override
    protected Node<K, V> findNode(K key) {
        return cache.get(key);
    }

}
