/*
 * Supplies ChatButtonCustomizeContract.View from the module's no-argument
 * provideChatButtonCustomizeView method, so the only state kept is the module instance. get()
 * forwards to provideInstance and then to the static proxy; callers holding only the module can
 * use the static methods without making a factory. The module method runs again on every call, and
 * a null result throws NullPointerException.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ChatButtonCustomizeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatButtonCustomizeModule_ProvideChatButtonCustomizeViewFactory implements Factory<ChatButtonCustomizeContract.View> {
  private final ChatButtonCustomizeModule module;

  public ChatButtonCustomizeModule_ProvideChatButtonCustomizeViewFactory(
      ChatButtonCustomizeModule module) {
    this.module = module;
  }

  @Override
  public ChatButtonCustomizeContract.View get() {
    return provideInstance(module);
  }

  public static ChatButtonCustomizeContract.View provideInstance(ChatButtonCustomizeModule module) {
    return proxyProvideChatButtonCustomizeView(module);
  }

  public static ChatButtonCustomizeModule_ProvideChatButtonCustomizeViewFactory create(
      ChatButtonCustomizeModule module) {
    return new ChatButtonCustomizeModule_ProvideChatButtonCustomizeViewFactory(module);
  }

  public static ChatButtonCustomizeContract.View proxyProvideChatButtonCustomizeView(
      ChatButtonCustomizeModule instance) {
    return Preconditions.checkNotNull(instance.provideChatButtonCustomizeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
