/*
 * A bottom sheet that edits how an FAQ block looks: its alignment, font, top margin, item spacing
 * and list layout. It parses the component's stored text into two style templates, "block" and
 * "faqs", and sets the controls from them. Each control change writes into those templates and
 * sends both to the web view's renderCmptTheme function for a live preview. The done button posts
 * the component text and both templates to the update-component-style API. On success it refreshes
 * the page, either through an EventBus post or by patching the shared LinkDetail live data. If the
 * sheet closes without a successful submit, the preview is restored from the untouched original
 * component.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.color.MaterialColors;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.core.BottomPopupView;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.IView;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.app.utils.RxUtils;
import com.meltetec.instabio.databinding.LayoutBlockCustomizeHeaderBinding;
import com.meltetec.instabio.databinding.PopupFaqsBlockCustomizeBinding;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.meltetec.instabio.mvp.model.entity.BaseResponse;
import com.meltetec.instabio.mvp.model.entity.Component;
import com.meltetec.instabio.mvp.model.entity.ComponentStyle;
import com.meltetec.instabio.mvp.model.entity.ComponentStyleWrapper;
import com.meltetec.instabio.mvp.model.entity.FontItem;
import com.meltetec.instabio.mvp.model.entity.LinkDetail;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.ui.adapter.FontQuickAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

@SuppressLint("NonConstantResourceId")
public class FAQsBlockCustomizePopup extends BottomPopupView implements IView, FragmentLifecycleable {
    private final Context mContext;
    private final AgentWeb mAgentWeb;
    private final String mLinkId;
    private final int mPart;
    /**
     * Kept as received so onDismiss can roll the web preview back to it when no update was
     * submitted.
     */
    private final Component mOriginComponent;
    /**
     * A deep copy, so this popup reads id, type, subtype and text from its own instance while the
     * original stays intact for the restore.
     */
    private final Component mComponent;
    /**
     * The controls edit these two templates in place, and both renderStyle and updateBlockStyle
     * serialize them. After initDatas runs on a non-null component, both templates and their value
     * beans are non-null.
     */
    private ComponentStyle mBlockStyle;
    private ComponentStyle mFaqStyle;
    private FontQuickAdapter mFontAdapter;
    /**
     * -1 means no font row is highlighted. Otherwise it is the adapter position whose selected
     * flag must be cleared on the next pick.
     */
    private int mLastSelectedFontPos = -1;
    private final String mPageId;
    private final boolean mPersistence;
    private PopupFaqsBlockCustomizeBinding mBinding;
    private LayoutBlockCustomizeHeaderBinding mHeaderBinding;
    /**
     * Becomes true only after the server accepts the update, and decides whether onDismiss
     * restores the original style.
     */
    private boolean submittedUpdate;
    private String mSubtype;
    /**
     * The value 2 selects the "render_page" broadcast after a successful save. Other values fall
     * through to the persistence check.
     */
    private final int mFrom;

    /**
     * The bundle must be non-null. Missing string keys leave the matching fields null, and missing
     * int or boolean keys leave them 0 or false.
     */
    public FAQsBlockCustomizePopup( Context context, AgentWeb agentWeb, Bundle bundle ) {
        super( context );
        mContext = context;
        mAgentWeb = agentWeb;
        mLinkId = bundle.getString( "linkId" );
        mPart = bundle.getInt( "linkType" );
        mOriginComponent = bundle.getParcelable( "data" );
        mComponent = CloneUtils.deepClone( mOriginComponent, Component.class );
        mPageId = bundle.getString( "BUNDLE_PAGE_ID" );
        mPersistence = bundle.getBoolean( "persistence" );
        mFrom = bundle.getInt( "from" );
    }

    @Override
    protected void onCreate() {
        mBinding = PopupFaqsBlockCustomizeBinding.bind( getPopupImplView() );
        mHeaderBinding = LayoutBlockCustomizeHeaderBinding.bind( mBinding.getRoot() );

        // The order matters. Styles must exist before the font adapter's listener and initViews
        // read them, and the adapter must exist before initViews marks the restored font.
        // Listeners are attached last, so restoring slider and radio values does not fire them and
        // trigger a preview render.
        initDatas();
        setupFontRv();
        initViews();
        initEvents();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_faqs_block_customize;
    }

    private void initDatas() {
        if ( mComponent != null ) {
            mSubtype = mComponent.subtype;
            if ( !TextUtils.isEmpty( mComponent.text ) ) {
                // Text starting with '[' is a JSON array of wrappers tagged by module, for example
                // [{"module":"block",...},{"module":"faqs",...}]. Any other non-empty text is read
                // as one wrapper, whose template becomes the block style while the faq style falls
                // back to a default.
                if ( mComponent.text.charAt( 0 ) == '[' ) {
                    List<ComponentStyleWrapper> wrappers = GsonUtils.fromJson( mComponent.text, new TypeToken<List<ComponentStyleWrapper>>() {
                    }.getType() );
                    if ( !CollectionUtils.isEmpty( wrappers ) ) {
                        for ( ComponentStyleWrapper wrapper : wrappers ) {
                            // Wrappers with any other module name are ignored. If a module appears
                            // twice, the later template wins.
                            if ( TextUtils.equals( wrapper.module, "block" ) ) {
                                mBlockStyle = wrapper.template;
                            } else if ( TextUtils.equals( wrapper.module, "faqs" ) ) {
                                mFaqStyle = wrapper.template;
                            }
                        }
                    }
                } else {
                    ComponentStyleWrapper firstComponentStyle = GsonUtils.fromJson( mComponent.text, ComponentStyleWrapper.class );
                    mBlockStyle = firstComponentStyle.template;
                }
            }

            // Filling in empty templates and value beans lets every listener assign fields
            // directly without null checks.
            if ( mBlockStyle == null ) {
                mBlockStyle = new ComponentStyle( new ComponentStyle.ValueBean() );
            } else {
                if ( mBlockStyle.value == null ) {
                    mBlockStyle.value = new ComponentStyle.ValueBean();
                }
            }
            if ( mFaqStyle == null ) {
                mFaqStyle = new ComponentStyle( new ComponentStyle.ValueBean() );
            } else {
                if ( mFaqStyle.value == null ) {
                    mFaqStyle.value = new ComponentStyle.ValueBean();
                }
            }

        }
    }

    private void setupFontRv() {
        mFontAdapter = new FontQuickAdapter( R.layout.recycle_item_font, CommonUtils.getFontList() );
        // Clicking the already-selected row does nothing. Otherwise the new row is flagged and
        // redrawn, the previous row (if any) is unflagged and redrawn, and the font name is stored
        // before the preview re-renders.
        mFontAdapter.setOnItemClickListener( ( adapter, view, position ) -> {
            if ( position != mLastSelectedFontPos ) {
                FontItem fontItem = ( FontItem ) adapter.getItem( position );
                if ( fontItem != null ) {
                    fontItem.selected = true;
                }
                adapter.notifyItemChanged( position );
                if ( mLastSelectedFontPos != -1 ) {
                    ( ( FontItem ) adapter.getItem( mLastSelectedFontPos ) ).selected = false;
                    adapter.notifyItemChanged( mLastSelectedFontPos );
                }
                mLastSelectedFontPos = position;
                mBlockStyle.value.font = fontItem.fontName;
                renderStyle();
            }
        } );
        // Font samples are laid out eight per row.
        mBinding.rvFonts.setLayoutManager( new GridLayoutManager( mContext, 8 ) );
        mBinding.rvFonts.setAdapter( mFontAdapter );
    }

    private void initViews() {

        ComponentStyle.ValueBean blockValue = mBlockStyle.value;
        if ( blockValue != null ) {
            // restore alignment
            if ( !TextUtils.isEmpty( blockValue.align ) ) {
                // Alignment values other than these three leave the radio group as the layout
                // defines it.
                switch ( blockValue.align ) {
                    case "left":
                        mBinding.rgAlign.check( R.id.rb_align_left );
                        break;
                    case "center":
                        mBinding.rgAlign.check( R.id.rb_align_center );
                        break;
                    case "right":
                        mBinding.rgAlign.check( R.id.rb_align_right );
                        break;
                }
            }

            // restore font
            if ( !TextUtils.isEmpty( blockValue.font ) ) {
                // Only the first font whose name matches is flagged. Its position is recorded so
                // the first user pick can clear it.
                for ( FontItem fontItem : mFontAdapter.getData() ) {
                    if ( TextUtils.equals( fontItem.fontName, blockValue.font ) ) {
                        fontItem.selected = true;
                        int pos = mFontAdapter.getData().indexOf( fontItem );
                        mLastSelectedFontPos = pos;
                        mFontAdapter.notifyItemChanged( pos );
                        break;
                    }
                }
            }

            // restore block spacing
            if ( !TextUtils.isEmpty( blockValue.marginTop ) && TextUtils.isDigitsOnly( blockValue.marginTop ) ) {
                mBinding.marginSlider.setValue( Float.parseFloat( blockValue.marginTop ) );
            }

            // restore faq spacing
            if ( !TextUtils.isEmpty( blockValue.spacing ) && TextUtils.isDigitsOnly( blockValue.spacing ) ) {
                mBinding.spacingSlider.setValue( Float.parseFloat( blockValue.spacing ) );
            }
        }

        // restore faq style
        ComponentStyle.ValueBean faqValue = mFaqStyle.value;
        // An explicit "listPlus" style highlights the second layout. When no style is stored, the
        // subtype "cmpt-faq-listPlus" decides instead. Any other case keeps the layout's own
        // stroke colors.
        if ( faqValue != null && !TextUtils.isEmpty( faqValue.style ) ) {
            if ( "listPlus".equals( faqValue.style ) ) {
                mBinding.sivLayout2.setStrokeColor( ContextCompat.getColorStateList( mContext, R.color.colorPrimary ) );
                mBinding.sivLayout1.setStrokeColor( ColorStateList.valueOf( MaterialColors.getColor( mBinding.getRoot(), R.attr.colorGrayContainer ) ) );
            }
        } else {
            if ( "cmpt-faq-listPlus".equals( mSubtype ) ) {
                mBinding.sivLayout2.setStrokeColor( ContextCompat.getColorStateList( mContext, R.color.colorPrimary ) );
                mBinding.sivLayout1.setStrokeColor( ColorStateList.valueOf( MaterialColors.getColor( mBinding.getRoot(), R.attr.colorGrayContainer ) ) );
            }
        }
    }

    private void initEvents() {
        mHeaderBinding.ivDone.setOnClickListener( v -> {
            updateBlockStyle();
        } );

        mBinding.rgAlign.setOnCheckedChangeListener( ( group, checkedId ) -> {
            // An id outside the three buttons, such as -1 after the check is cleared, stores an
            // empty alignment.
            String align = "";
            switch ( checkedId ) {
                case R.id.rb_align_left:
                    align = "left";
                    break;
                case R.id.rb_align_center:
                    align = "center";
                    break;
                case R.id.rb_align_right:
                    align = "right";
                    break;
            }
            mBlockStyle.value.align = align;
            renderStyle();
        } );

        mBinding.marginSlider.addOnChangeListener( ( slider, value, fromUser ) -> {
            // Slider values are truncated to whole numbers, so 12.7 is stored as "12".
            mBlockStyle.value.marginTop = String.valueOf( ( int ) value );
            renderStyle();
        } );

        mBinding.spacingSlider.addOnChangeListener( ( slider, value, fromUser ) -> {
            mBlockStyle.value.spacing = String.valueOf( ( int ) value );
            renderStyle();
        } );

        mBinding.sivLayout1.setOnClickListener( v -> {
            mFaqStyle.value.style = "list";
            mBinding.sivLayout1.setStrokeColor( ContextCompat.getColorStateList( mContext, R.color.colorPrimary ) );
            mBinding.sivLayout2.setStrokeColor( ColorStateList.valueOf( MaterialColors.getColor( mBinding.getRoot(), R.attr.colorGrayContainer ) ) );
            renderStyle();
        } );

        mBinding.sivLayout2.setOnClickListener( v -> {
            mFaqStyle.value.style = "listPlus";
            mBinding.sivLayout2.setStrokeColor( ContextCompat.getColorStateList( mContext, R.color.colorPrimary ) );
            mBinding.sivLayout1.setStrokeColor( ColorStateList.valueOf( MaterialColors.getColor( mBinding.getRoot(), R.attr.colorGrayContainer ) ) );
            renderStyle();
        } );
    }

    /**
     * Builds the array [block, faqs]. Each template is serialized with the custom Gson and
     * re-parsed into a JSONObject so it nests as an object rather than a string. Any exception is
     * printed and the preview is simply not updated.
     */
    private void renderStyle() {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject blockStyleObj = new JSONObject();
            blockStyleObj.put( "module", "block" );
            blockStyleObj.put( "template", new JSONObject( CommonUtils.getCustomGson().toJson( mBlockStyle ) ) );

            JSONObject faqStyleObj = new JSONObject();
            faqStyleObj.put( "module", "faqs" );
            faqStyleObj.put( "template", new JSONObject( CommonUtils.getCustomGson().toJson( mFaqStyle ) ) );

            jsonArray.put( blockStyleObj );
            jsonArray.put( faqStyleObj );

            Timber.tag( "TAG" ).d( "renderStyle: %s", jsonArray.toString() );
            // URLEncoder turns spaces into '+', which is swapped for %20. Encoding also turns
            // quotes into percent escapes, so the JSON cannot break the single-quoted JavaScript
            // literal. Locale.US keeps %d in ASCII digits.
            mAgentWeb.getJsAccessEntrace().quickCallJs( String.format( Locale.US, "renderCmptTheme('%s','%s',%d)",
                    URLEncoder.encode( jsonArray.toString(), "UTF-8" ).replaceAll( "\\+", "%20" ),
                    mComponent.id, mComponent.type ) );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * The request body sends the component's stored text as an array: an array is passed through,
     * a single object is wrapped in a one-element array, and empty text becomes []. The edited
     * templates travel separately under "theme", in block-then-faqs order.
     */
    private void updateBlockStyle() {
        ComponentStyleWrapper blockWrapper = new ComponentStyleWrapper();
        blockWrapper.module = "block";
        blockWrapper.template = mBlockStyle;
        ComponentStyleWrapper faqsWrapper = new ComponentStyleWrapper();
        faqsWrapper.module = "faqs";
        faqsWrapper.template = mFaqStyle;

        JSONObject partParams = new JSONObject();
        JSONArray themeArr = new JSONArray();
        try {
            partParams.put( "module", "block" );
            if ( !TextUtils.isEmpty( mComponent.text ) ) {
                if ( mComponent.text.charAt( 0 ) == '[' ) {
                    partParams.put( "text", new JSONArray( mComponent.text ) );
                } else {
                    JSONArray textArr = new JSONArray();
                    textArr.put( new JSONObject( mComponent.text ) );
                    partParams.put( "text", textArr );
                }
            } else {
                partParams.put( "text", new JSONArray() );
            }
            themeArr.put( new JSONObject( CommonUtils.getCustomGson().toJson( blockWrapper ) ) );
            themeArr.put( new JSONObject( CommonUtils.getCustomGson().toJson( faqsWrapper ) ) );
            partParams.put( "theme", themeArr );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext( mContext );
        // The call is bound to this view through applySchedulers(this), and network errors go to
        // the shared rxErrorHandler.
        appComponent.repositoryManager().obtainRetrofitService( Api.class ).updateComponentStyle( CommonUtils.getUid(),
                mLinkId, "block", mPart, mComponent.id, mPageId, mSubtype, CommonUtils.createRequestBody( partParams.toString() ) )
                .compose( RxUtils.applySchedulers( this ) )
                .subscribe( new ErrorHandleSubscriber<BaseResponse<Component>>( appComponent.rxErrorHandler() ) {
                    @Override
                    public void onNext( BaseResponse<Component> response ) {
                        // When the server rejects the update, its message is shown and the popup
                        // stays open with submittedUpdate still false, so a later close restores
                        // the preview.
                        if ( !response.isSuccess() ) {
                            showMessage( response.getMsg() );
                            return;
                        }

                        Component updatedComponent = response.getData();
                        if ( mFrom == 2 ) {
                            EventBus.getDefault().post( mPageId, "render_page" );
                        } else {
                            if ( mPersistence ) {
                                LinkDetail linkDetail = LinkDetailLiveData.getInstance().getValue();
                                if ( linkDetail != null ) {
                                    // Matches the component by id in the shared link detail and
                                    // copies the server's text into it. setValue then notifies
                                    // observers. If no id matches, nothing is patched, but the
                                    // popup still closes.
                                    Component comp = CollectionUtils.find( linkDetail.content, c -> TextUtils.equals( c.id, mComponent.id ) );
                                    if ( comp != null ) {
                                        comp.text = updatedComponent.text;
                                        LinkDetailLiveData.getInstance().setValue( linkDetail );
                                    }
                                }
                            } else {
                                EventBus.getDefault().post( mPageId, "render_tab_page" );
                            }
                        }
                        // Set before dismiss so that onDismiss skips the rollback.
                        submittedUpdate = true;
                        dismiss();
                    }
                } );
    }

    @Override
    public void showMessage( String message ) {
        ToastUtils.showShort( message );
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Any close without a successful submit, such as swiping away or a failed request, reverts
        // the live preview.
        if ( !submittedUpdate ) {
            CommonUtils.restoreStyle( mAgentWeb, mOriginComponent );
        }
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return BehaviorSubject.create();
    }
}
