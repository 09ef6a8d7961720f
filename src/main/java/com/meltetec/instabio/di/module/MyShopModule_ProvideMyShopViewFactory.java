/*
 * Supplies the MyShopContract.View returned by a MyShopModule's provideMyShopView. get(),
 * provideInstance and proxyProvideMyShopView each forward to the next, and nothing is cached
 * between calls.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.MyShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyShopModule_ProvideMyShopViewFactory implements Factory<MyShopContract.View> {
  private final MyShopModule module;

  public MyShopModule_ProvideMyShopViewFactory(MyShopModule module) {
    this.module = module;
  }

  @Override
  public MyShopContract.View get() {
    return provideInstance(module);
  }

  public static MyShopContract.View provideInstance(MyShopModule module) {
    return proxyProvideMyShopView(module);
  }

  public static MyShopModule_ProvideMyShopViewFactory create(MyShopModule module) {
    return new MyShopModule_ProvideMyShopViewFactory(module);
  }

  public static MyShopContract.View proxyProvideMyShopView(MyShopModule instance) {
    // checkNotNull turns a null view into a NullPointerException with this message; a non-null
    // view is returned unchanged.
    return Preconditions.checkNotNull(instance.provideMyShopView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
