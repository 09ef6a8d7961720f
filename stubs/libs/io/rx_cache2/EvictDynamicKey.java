// Stand-in for RxCache (io.rx_cache2), not served by any registry: only the members this app calls.
// The app only names this type in the unused CommonCache interface and calls none of its members.
package io.rx_cache2;

public final class EvictDynamicKey {
}
