// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
package com.jess.arms.integration;

public interface IRepositoryManager {
    /** The Retrofit implementation of the given service interface, built over the app's configured Retrofit. */
    <T> T obtainRetrofitService(Class<T> service);
}
