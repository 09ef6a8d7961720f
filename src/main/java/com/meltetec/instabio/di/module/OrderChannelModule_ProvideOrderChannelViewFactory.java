/*
 * Supplies OrderChannelContract.View by calling module.provideOrderChannelView on each get(). The
 * module passed at construction is the only state this factory holds.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.OrderChannelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderChannelModule_ProvideOrderChannelViewFactory implements Factory<OrderChannelContract.View> {
  private final OrderChannelModule module;

  public OrderChannelModule_ProvideOrderChannelViewFactory(OrderChannelModule module) {
    this.module = module;
  }

  @Override
  public OrderChannelContract.View get() {
    return provideInstance(module);
  }

  public static OrderChannelContract.View provideInstance(OrderChannelModule module) {
    return proxyProvideOrderChannelView(module);
  }

  public static OrderChannelModule_ProvideOrderChannelViewFactory create(OrderChannelModule module) {
    return new OrderChannelModule_ProvideOrderChannelViewFactory(module);
  }

  public static OrderChannelContract.View proxyProvideOrderChannelView(OrderChannelModule instance) {
    // A null return from the module method fails here with a NullPointerException, before it can
    // reach any injection site.
    return Preconditions.checkNotNull(instance.provideOrderChannelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
