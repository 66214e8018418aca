/*
 * Turns a value into a stored string and back again.
 */
package prefs;

public interface PrefConverter<T> {
    String serialize(T model);

    T deserialize(String model);
}
