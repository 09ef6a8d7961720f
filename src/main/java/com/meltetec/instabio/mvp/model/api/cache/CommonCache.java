/*
 * RxCache provider: link details from the source Observable are cached per linkId key, and the
 * evict argument can force a refetch for that key.
 */
package com.meltetec.instabio.mvp.model.api.cache;

import com.meltetec.instabio.mvp.model.entity.LinkDetailModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

public interface CommonCache {

    Observable<Reply<LinkDetailModel>> getLinkDetail(Observable<LinkDetailModel> model, DynamicKey linkId, EvictDynamicKey evictProvider);

}
