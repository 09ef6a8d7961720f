/*
 * Supplies the social followers screen's View. get() calls provideInstance, which calls the proxy
 * on the stored module. The proxy null-checks the module's View before returning it, and create
 * wraps a module in a new factory.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.SocialFollowersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialFollowersModule_ProvideSocialFollowersViewFactory implements Factory<SocialFollowersContract.View> {
  private final SocialFollowersModule module;

  public SocialFollowersModule_ProvideSocialFollowersViewFactory(SocialFollowersModule module) {
    this.module = module;
  }

  @Override
  public SocialFollowersContract.View get() {
    return provideInstance(module);
  }

  public static SocialFollowersContract.View provideInstance(SocialFollowersModule module) {
    return proxyProvideSocialFollowersView(module);
  }

  public static SocialFollowersModule_ProvideSocialFollowersViewFactory create(
      SocialFollowersModule module) {
    return new SocialFollowersModule_ProvideSocialFollowersViewFactory(module);
  }

  /**
   * Proxies {@link SocialFollowersModule#provideSocialFollowersView()}.
   */
  public static SocialFollowersContract.View proxyProvideSocialFollowersView(
      SocialFollowersModule instance) {
    // Throws a NullPointerException rather than handing a null View onward.
    return Preconditions.checkNotNull(instance.provideSocialFollowersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
