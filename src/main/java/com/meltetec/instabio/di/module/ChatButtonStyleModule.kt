/*
 * Dagger module that hands the constructor-supplied view and a ChatButtonStyleModel to the graph
 * as ChatButtonStyle contract types, one each per fragment-scoped component.
 */
package com.meltetec.instabio.di.module

import com.jess.arms.di.scope.FragmentScope
import com.meltetec.instabio.mvp.contract.ChatButtonStyleContract
import com.meltetec.instabio.mvp.model.ChatButtonStyleModel
import dagger.Module
import dagger.Provides

@Module
class ChatButtonStyleModule(private val view: ChatButtonStyleContract.View) {

    @FragmentScope
    @Provides
    fun provideChatButtonStyleView(): ChatButtonStyleContract.View {
        return view
    }

    /**
     * Dagger constructs the model and this returns it as the Model interface.
     */
    @FragmentScope
    @Provides
    fun provideChatButtonStyleModel(model: ChatButtonStyleModel): ChatButtonStyleContract.Model {
        return model
    }
}
