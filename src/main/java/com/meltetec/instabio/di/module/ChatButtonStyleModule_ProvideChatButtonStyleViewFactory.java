/*
 * Supplies ChatButtonStyleContract.View from the module's no-argument provideChatButtonStyleView
 * method, keeping just the module instance. get() forwards to provideInstance and on to the static
 * proxy, so code with only the module can use the static methods directly. The module method is
 * called afresh each time, and a null view throws NullPointerException.
 */
package com.meltetec.instabio.di.module;

import com.meltetec.instabio.mvp.contract.ChatButtonStyleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatButtonStyleModule_ProvideChatButtonStyleViewFactory implements Factory<ChatButtonStyleContract.View> {
  private final ChatButtonStyleModule module;

  public ChatButtonStyleModule_ProvideChatButtonStyleViewFactory(ChatButtonStyleModule module) {
    this.module = module;
  }

  @Override
  public ChatButtonStyleContract.View get() {
    return provideInstance(module);
  }

  public static ChatButtonStyleContract.View provideInstance(ChatButtonStyleModule module) {
    return proxyProvideChatButtonStyleView(module);
  }

  public static ChatButtonStyleModule_ProvideChatButtonStyleViewFactory create(
      ChatButtonStyleModule module) {
    return new ChatButtonStyleModule_ProvideChatButtonStyleViewFactory(module);
  }

  public static ChatButtonStyleContract.View proxyProvideChatButtonStyleView(
      ChatButtonStyleModule instance) {
    return Preconditions.checkNotNull(instance.provideChatButtonStyleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
