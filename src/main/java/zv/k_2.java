/*
 * Provides two static entry points that pass their arguments unchanged to m_2.a and l_2.a,
 * returning the result of the second.
 */
package zv;

public final class k_2 {
    public static final void a(u_2<?> channel, Throwable cause) {
        m_2.a(channel, cause);
    }

    public static final <E> Object b(y_2<? super E> channel, E element) throws InterruptedException {
        return l_2.a(channel, element);
    }
}
