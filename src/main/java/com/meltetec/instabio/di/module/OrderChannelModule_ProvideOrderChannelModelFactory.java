/*
 * Supplies OrderChannelContract.Model to the injection graph. get() asks modelProvider for an
 * OrderChannelModel, passes it to module.provideOrderChannelModel, and rejects a null result. The
 * static create and proxy methods let callers build the factory, or run the provision step
 * directly, without going through get().
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.OrderChannelContract;
import com.meltetec.instabio.mvp.model.OrderChannelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderChannelModule_ProvideOrderChannelModelFactory implements Factory<OrderChannelContract.Model> {
  private final OrderChannelModule module;

  /**
   * Queried once on every get() call, so whether a fresh or shared model comes back depends on how
   * this provider was built.
   */
  private final Provider<OrderChannelModel> modelProvider;

  public OrderChannelModule_ProvideOrderChannelModelFactory(OrderChannelModule module,
      Provider<OrderChannelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderChannelContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderChannelContract.Model provideInstance(OrderChannelModule module,
      Provider<OrderChannelModel> modelProvider) {
    return proxyProvideOrderChannelModel(module, modelProvider.get());
  }

  public static OrderChannelModule_ProvideOrderChannelModelFactory create(OrderChannelModule module,
      Provider<OrderChannelModel> modelProvider) {
    return new OrderChannelModule_ProvideOrderChannelModelFactory(module, modelProvider);
  }

  public static OrderChannelContract.Model proxyProvideOrderChannelModel(OrderChannelModule instance,
      OrderChannelModel model) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module method returns null.
    return Preconditions.checkNotNull(instance.provideOrderChannelModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
