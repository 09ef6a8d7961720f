/*
 * Turns a NewProductContentModule into a provider of NewProductContentContract.View. get() calls
 * provideInstance, which calls proxyProvideNewProductContentView, which asks the module's
 * provideNewProductContentView and rejects null. The module is fixed at construction and nothing
 * is cached.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.NewProductContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewProductContentModule_ProvideNewProductContentViewFactory implements Factory<NewProductContentContract.View> {
  private final NewProductContentModule module;

  public NewProductContentModule_ProvideNewProductContentViewFactory(
      NewProductContentModule module) {
    // A null module is not checked here; it fails with a NullPointerException when get() first
    // calls the module method.
    this.module = module;
  }

  @Override
  public NewProductContentContract.View get() {
    return provideInstance(module);
  }

  public static NewProductContentContract.View provideInstance(NewProductContentModule module) {
    return proxyProvideNewProductContentView(module);
  }

  public static NewProductContentModule_ProvideNewProductContentViewFactory create(
      NewProductContentModule module) {
    return new NewProductContentModule_ProvideNewProductContentViewFactory(module);
  }

  public static NewProductContentContract.View proxyProvideNewProductContentView(
      NewProductContentModule instance) {
    return Preconditions.checkNotNull(instance.provideNewProductContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
