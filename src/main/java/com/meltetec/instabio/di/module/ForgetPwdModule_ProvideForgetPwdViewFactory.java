/*
 * Supplies the ForgetPwdContract.View binding for Dagger by asking the held ForgetPwdModule for
 * its stored view on every get. The module is this factory's only state.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ForgetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdModule_ProvideForgetPwdViewFactory implements Factory<ForgetPwdContract.View> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideForgetPwdViewFactory(ForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdContract.View get() {
    return provideInstance(module);
  }

  public static ForgetPwdContract.View provideInstance(ForgetPwdModule module) {
    return proxyProvideForgetPwdView(module);
  }

  public static ForgetPwdModule_ProvideForgetPwdViewFactory create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideForgetPwdViewFactory(module);
  }

  public static ForgetPwdContract.View proxyProvideForgetPwdView(ForgetPwdModule instance) {
    // A module built with a null view fails here at injection time with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideForgetPwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
