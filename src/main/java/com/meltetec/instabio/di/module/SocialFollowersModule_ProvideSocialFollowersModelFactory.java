/*
 * Provides the social followers Model by pulling a SocialFollowersModel from the injected provider
 * and handing it to the module's provide method. get() routes through the static provideInstance,
 * which resolves the provider and calls the static proxy. The proxy returns what the module gives
 * back and throws a NullPointerException when that is null.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SocialFollowersContract;
import com.meltetec.instabio.mvp.model.SocialFollowersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialFollowersModule_ProvideSocialFollowersModelFactory implements Factory<SocialFollowersContract.Model> {
  private final SocialFollowersModule module;

  /**
   * Resolved on each call to get(); reuse of the concrete model depends on the provider's own
   * scoping, not on this factory.
   */
  private final Provider<SocialFollowersModel> modelProvider;

  public SocialFollowersModule_ProvideSocialFollowersModelFactory(SocialFollowersModule module,
      Provider<SocialFollowersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SocialFollowersContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SocialFollowersContract.Model provideInstance(SocialFollowersModule module,
      Provider<SocialFollowersModel> modelProvider) {
    // The concrete model is obtained first and only then passed to the module.
    return proxyProvideSocialFollowersModel(module, modelProvider.get());
  }

  public static SocialFollowersModule_ProvideSocialFollowersModelFactory create(
      SocialFollowersModule module, Provider<SocialFollowersModel> modelProvider) {
    return new SocialFollowersModule_ProvideSocialFollowersModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SocialFollowersModule#provideSocialFollowersModel(SocialFollowersModel)}.
   */
  public static SocialFollowersContract.Model proxyProvideSocialFollowersModel(
      SocialFollowersModule instance, SocialFollowersModel model) {
    // Guards the module's return value: null raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSocialFollowersModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
