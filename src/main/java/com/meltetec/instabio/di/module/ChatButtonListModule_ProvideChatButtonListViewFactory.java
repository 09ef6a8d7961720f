/*
 * Supplies ChatButtonListContract.View from the module's provideChatButtonListView method, which
 * takes no arguments, so the factory holds only the module. get(), provideInstance and the static
 * proxy form one chain, with the static methods usable without a factory instance. Each call
 * reruns the module method, and a null view throws NullPointerException.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ChatButtonListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatButtonListModule_ProvideChatButtonListViewFactory implements Factory<ChatButtonListContract.View> {
  private final ChatButtonListModule module;

  public ChatButtonListModule_ProvideChatButtonListViewFactory(ChatButtonListModule module) {
    this.module = module;
  }

  @Override
  public ChatButtonListContract.View get() {
    return provideInstance(module);
  }

  public static ChatButtonListContract.View provideInstance(ChatButtonListModule module) {
    return proxyProvideChatButtonListView(module);
  }

  public static ChatButtonListModule_ProvideChatButtonListViewFactory create(
      ChatButtonListModule module) {
    return new ChatButtonListModule_ProvideChatButtonListViewFactory(module);
  }

  public static ChatButtonListContract.View proxyProvideChatButtonListView(
      ChatButtonListModule instance) {
    return Preconditions.checkNotNull(instance.provideChatButtonListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
