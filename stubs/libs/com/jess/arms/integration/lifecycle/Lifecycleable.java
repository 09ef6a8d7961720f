// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/**
 * Something with a lifecycle that RxLifecycleUtils can bind a stream to.
 */
public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
