/*
 * Returns AddTikTokContract.View from the held module. The result is checked for null, and nothing
 * is cached between calls.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.AddTikTokContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTikTokModule_ProvideAddTikTokViewFactory implements Factory<AddTikTokContract.View> {
  private final AddTikTokModule module;

  public AddTikTokModule_ProvideAddTikTokViewFactory(AddTikTokModule module) {
    this.module = module;
  }

  @Override
  public AddTikTokContract.View get() {
    return provideInstance(module);
  }

  public static AddTikTokContract.View provideInstance(AddTikTokModule module) {
    return proxyProvideAddTikTokView(module);
  }

  public static AddTikTokModule_ProvideAddTikTokViewFactory create(AddTikTokModule module) {
    return new AddTikTokModule_ProvideAddTikTokViewFactory(module);
  }

  /**
   * A null View here throws NullPointerException carrying this message.
   */
  public static AddTikTokContract.View proxyProvideAddTikTokView(AddTikTokModule instance) {
    return Preconditions.checkNotNull(instance.provideAddTikTokView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
