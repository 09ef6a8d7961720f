/*
 * A centered dialog that takes an email address and asks the server to send a password-reset
 * email. OK first checks the address format, then calls the sendEmail API. On success it logs an
 * analytics event, closes the dialog and then shows a toast. On a server rejection or a request
 * error it logs a failure event, and the dialog stays open so the user can retry.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.databinding.DialogForgetPasswordBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ForgetPasswordDialog extends CenterPopupView implements IView, FragmentLifecycleable {

    private DialogForgetPasswordBinding mBinding;

    public ForgetPasswordDialog( Context context ) {
        super( context );
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_forget_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DialogForgetPasswordBinding.bind( getPopupImplView() );

        onViewClicked();
    }

    /**
     * Only installs the two button listeners. onCreate calls it once, after the binding exists.
     */
    public void onViewClicked() {
        mBinding.btnCancel.setOnClickListener( v -> dismiss() );
        mBinding.btnOk.setOnClickListener( v -> {
            // An address that fails the email pattern shows a toast and sends no request.
            if ( !RegexUtils.isEmail( mBinding.etEmail.getText() ) ) {
                ToastUtils.showShort( R.string.invalid_email_address );
                return;
            }
            sendEmail();
        } );
    }

    private void sendEmail() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext( getContext() );
        appComponent.repositoryManager().obtainRetrofitService( Api.class )
                .sendEmail( mBinding.etEmail.getText().toString() )
                .compose( RxUtils.applySchedulers( this ) )
                .subscribe( new ErrorHandleSubscriber<BaseResponse>( appComponent.rxErrorHandler() ) {
                    @Override
                    public void onNext( BaseResponse response ) {
                        if ( response.isSuccess() ) {
                            EventManager.INSTANCE.sendEvent( "login_forgotpwd_ok", null );
                            // The success toast is passed to dismissWith, so it appears only after
                            // the dismiss finishes.
                            dismissWith( () -> ToastUtils.showShort( R.string.email_sent_successfully ) );
                        } else {
                            EventManager.INSTANCE.sendEvent( "login_forgotpwd_fail", null );
                            ToastUtils.showShort( response.getMsg() );
                        }
                    }

                    @Override
                    public void onError( Throwable t ) {
                        super.onError( t );
                        EventManager.INSTANCE.sendEvent( "login_forgotpwd_fail", null );
                    }
                } );

    }

    @Override
    public void showMessage( String message ) {
        // Empty or null messages are ignored instead of showing a blank snackbar.
        if ( !TextUtils.isEmpty( message ) ) {
            ArmsUtils.snackbarText( message );
        }
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
