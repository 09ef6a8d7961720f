/*
 * Supplies the ModifyPasswordContract.View that a ModifyPasswordModule returns from
 * provideModifyPasswordView. The call is reached through get(), provideInstance and
 * proxyProvideModifyPasswordView in turn, and the module passed at construction is the only state.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ModifyPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPasswordModule_ProvideModifyPasswordViewFactory implements Factory<ModifyPasswordContract.View> {
  private final ModifyPasswordModule module;

  public ModifyPasswordModule_ProvideModifyPasswordViewFactory(ModifyPasswordModule module) {
    this.module = module;
  }

  @Override
  public ModifyPasswordContract.View get() {
    return provideInstance(module);
  }

  public static ModifyPasswordContract.View provideInstance(ModifyPasswordModule module) {
    return proxyProvideModifyPasswordView(module);
  }

  public static ModifyPasswordModule_ProvideModifyPasswordViewFactory create(
      ModifyPasswordModule module) {
    return new ModifyPasswordModule_ProvideModifyPasswordViewFactory(module);
  }

  public static ModifyPasswordContract.View proxyProvideModifyPasswordView(
      ModifyPasswordModule instance) {
    // A null from provideModifyPasswordView makes checkNotNull throw a NullPointerException with
    // this message, instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideModifyPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
