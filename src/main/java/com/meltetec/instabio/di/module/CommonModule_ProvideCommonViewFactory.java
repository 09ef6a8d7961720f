/*
 * Supplies CommonContract.View from the module's no-argument provideCommonView method, holding
 * only the module. get(), provideInstance and the static proxy form one chain, each call runs the
 * module method again, and a null view throws NullPointerException.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCommonViewFactory implements Factory<CommonContract.View> {
  private final CommonModule module;

  public CommonModule_ProvideCommonViewFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CommonContract.View get() {
    return provideInstance(module);
  }

  public static CommonContract.View provideInstance(CommonModule module) {
    return proxyProvideCommonView(module);
  }

  public static CommonModule_ProvideCommonViewFactory create(CommonModule module) {
    return new CommonModule_ProvideCommonViewFactory(module);
  }

  public static CommonContract.View proxyProvideCommonView(CommonModule instance) {
    return Preconditions.checkNotNull(instance.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
