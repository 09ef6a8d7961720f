/*
 * Shows a paged, searchable and sortable list of shop offers that are fetched with a GraphQL
 * query. Pull-to-refresh, load-more, keyboard search and a sort change all lead into loadNet.
 * loadNet builds the query for the current page, using either the sort order or the keyword, and
 * passes it to the presenter. The presenter answers through onOfferListRetrieveSuccess or
 * onRequestFailed with the same load type: 1 for a refresh that replaces the list and 2 for a page
 * that is appended. mPage, mOrderBy and offerName are the shared request state, and each path
 * resets or advances them before calling loadNet.
 */
package com.meltetec.instabio.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.hawk.Hawk;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.di.component.DaggerBrandOfferComponent;
import com.meltetec.instabio.mvp.contract.BrandOfferContract;
import com.meltetec.instabio.mvp.model.entity.OfferType;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem;
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferWrapper;
import com.meltetec.instabio.mvp.model.entity.ShopeePageInfo;
import com.meltetec.instabio.mvp.presenter.BrandOfferPresenter;
import com.meltetec.instabio.mvp.ui.activity.OfferLinkActivity;
import com.meltetec.instabio.mvp.ui.adapter.BrandOfferAdapter;
import com.meltetec.instabio.mvp.ui.widget.OrderByPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

public class BrandOfferFragment extends BaseFragment<BrandOfferPresenter> implements BrandOfferContract.View {

    @BindView( R.id.refreshLayout )
    SmartRefreshLayout mRefreshLayout;
    @BindView( R.id.tv_sort_by )
    MaterialButton mTvSortBy;
    @BindView( R.id.rv_offers )
    RecyclerView mRecyclerView;
    @BindView( R.id.et_search )
    EditText mEtSearch;
    private BrandOfferAdapter mAdapter;
    /**
     * Page number starting at 1; refresh, search and a sort change reset it to 1, load-more
     * advances it, and a failed load-more rolls it back.
     */
    private int mPage = 1;
    /**
     * Sent as sortType in the query that has no keyword; onOrderBrandOfferEvent replaces it with
     * the chosen OfferType's type.
     */
    private int mOrderBy = 1;

    /**
     * Keyword from the last search action; when it is null or empty, loadNet uses the sort-ordered
     * query, and a sort change clears it.
     */
    private String offerName;
    /**
     * Makes onResume trigger the automatic refresh only once per fragment instance, not on every
     * return to the screen.
     */
    private boolean isFirstLoad = true;

    public BrandOfferFragment() {
    }

    public static BrandOfferFragment newInstance() {
        BrandOfferFragment fragment = new BrandOfferFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent( AppComponent appComponent ) {
        DaggerBrandOfferComponent.builder()
                .appComponent( appComponent )
                .view( this )
                .build()
                .inject( this );
    }

    @Override
    public View initView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        return inflater.inflate( R.layout.fragment_brand_offer, container, false );
    }

    @Override
    public void initData( Bundle savedInstanceState ) {
        initViews();
        initRefreshLayout();
        initEvents();
    }

    private void initViews() {
        ArmsUtils.configRecyclerView( mRecyclerView, new LinearLayoutManager( mContext ) );
        mAdapter = new BrandOfferAdapter( new ArrayList<>() );
        // Only the get-link button inside a row reacts; the tapped item's type is set to 2 before
        // it is passed to OfferLinkActivity.
        mAdapter.setOnItemChildClickListener( ( adapter, view, position ) -> {
            if ( view.getId() == R.id.btn_get_link ) {
                ShopeeOfferItem shopeeOfferItem = ( ShopeeOfferItem ) adapter.getItem( position );
                shopeeOfferItem.type = 2;
                OfferLinkActivity.start( mContext, shopeeOfferItem );
            }
        } );
        mRecyclerView.setAdapter( mAdapter );

        final MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration( requireContext(), DividerItemDecoration.VERTICAL );
        // Dividers are drawn only between rows, inset 15 dp on each side, so the last row has no
        // line under it.
        divider.setLastItemDecorated( false );
        divider.setDividerInsetStart( SizeUtils.dp2px( 15 ) );
        divider.setDividerInsetEnd( SizeUtils.dp2px( 15 ) );
        mRecyclerView.addItemDecoration( divider );
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout ) {
                // The page is advanced before the request; onRequestFailed undoes it for load type
                // 2. For example, from page 3 a load-more asks for 4, and a failure sets mPage
                // back to 3.
                mPage++;
                loadNet( mOrderBy, offerName, 2 );
            }

            @Override
            public void onRefresh( RefreshLayout refreshLayout ) {
                // Refresh keeps the current sort and keyword and restarts at page 1 with load type
                // 1, so the results replace the list.
                mPage = 1;
                loadNet( mOrderBy, offerName, 1 );
            }
        } );
    }

    private void initEvents() {
        mEtSearch.setOnEditorActionListener( ( v, actionId, event ) -> {
            // Only the keyboard's search action starts a query; returning false leaves the event
            // unconsumed, so the editor's default handling still applies.
            if ( actionId == EditorInfo.IME_ACTION_SEARCH ) { // search pressed
                KeyboardUtils.hideSoftInput( v );
                mPage = 1;
                // An empty search text stores an empty keyword, which loadNet treats as no
                // keyword, so the query falls back to the current sort order.
                offerName = v.getText().toString();
                loadNet( mOrderBy, offerName, 1 );
            }
            return false;
        } );
    }

    private void loadNet( int orderBy, String keyword, int loadType ) {
        String queryStr;
        // Both query shapes ask for 10 items of page mPage; the keyword query sends no sortType,
        // so the chosen sort does not affect searches.
        if ( TextUtils.isEmpty( keyword ) ) {
            queryStr = String.format( Locale.ENGLISH, "{\"query\":\"{\\n  shopOfferV2(sortType: %d, page: %d, limit:" +
                    " 10) {\\n    nodes {\\n      imageUrl\\n      commissionRate\\n      offerLink\\n      shopName\\n      periodStartTime\\n" +
                    "      periodEndTime\\n    }\\n    pageInfo {\\n      hasNextPage\\n      limit\\n      page\\n    }\\n  }\\n}\\n\"," +
                    "\"variables\":{}}", orderBy, mPage );
        } else {
            // escape the keyword for the GraphQL string literal, then for the enclosing JSON string
            String escapedKeyword = keyword.replace( "\\", "\\\\" ).replace( "\"", "\\\"" );
            // Backslashes are doubled before quotes are escaped, so the backslashes added for
            // quotes are not doubled again in the same pass. Trace for a"b: the first pass gives
            // a\"b, the second gives a\\\"b; JSON decoding turns that back into a\"b, and GraphQL
            // then reads it as a"b.
            escapedKeyword = escapedKeyword.replace( "\\", "\\\\" ).replace( "\"", "\\\"" );
            queryStr = String.format( Locale.ENGLISH, "{\"query\":\"{\\n  shopOfferV2(keyword: \\\"%s\\\", page: %d, limit: 10)" +
                    " {\\n    nodes {\\n      imageUrl\\n      commissionRate\\n      offerLink\\n      shopName\\n      periodStartTime\\n      periodEndTime\\n    }\\n    pageInfo {\\n      hasNextPage\\n      limit\\n      page\\n    }\\n  }\\n}\\n\",\"variables\":{}}", escapedKeyword, mPage );
        }
        // The authorization value is computed from the same queryStr that becomes the body,
        // together with the APP_ID and SECRET values read from Hawk storage.
        RequestBody body = CommonUtils.createRequestBody( queryStr );
        // Without a presenter the request is skipped, and neither result callback runs.
        if ( mPresenter != null ) {
            mPresenter.getBrandOfferList( CommonUtils.getShopeeAuthorization( Hawk.get( "APP_ID" ), queryStr,
                    Hawk.get( "SECRET" ) ),
                    CommonUtils.getShopeeEndPoint(), body, loadType );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ( isFirstLoad ) {
            // autoRefresh calls onRefresh through the listener set in initRefreshLayout, so the
            // first page loads while the refresh header is shown.
            mRefreshLayout.autoRefresh();
            isFirstLoad = false;
        }
    }

    @OnClick( R.id.tv_sort_by )
    public void onViewClicked( View view ) {
        // The popup is anchored to the sort button, and the button icon switches to an up arrow
        // while the popup shows and back when it closes; the list itself is reloaded in
        // onOrderBrandOfferEvent, not here.
        XPopup.Builder builder = new XPopup.Builder( mContext ).atView( view ).setPopupCallback( new SimpleCallback() {
            @Override
            public void beforeShow( BasePopupView popupView ) {
                mTvSortBy.setIconResource( R.drawable.ic_expand_less_24dp );
            }

            @Override
            public void beforeDismiss( BasePopupView popupView ) {
                mTvSortBy.setIconResource( R.drawable.ic_expand_more_24dp );
            }
        } );
        builder.asCustom( new OrderByPopup( mContext, mOrderBy, 2 ) ).show();
    }

    @Override
    public void onOfferListRetrieveSuccess( ShopeeOfferWrapper offerWrapper, int loadType ) {
        if ( offerWrapper != null ) {
            List<ShopeeOfferItem> list = offerWrapper.nodes;
            // The query requests shopName but not offerName, so an empty offerName is filled from
            // shopName before the rows are shown.
            for ( ShopeeOfferItem item : list ) {
                if ( TextUtils.isEmpty( item.offerName ) ) {
                    item.offerName = item.shopName;
                }
            }
            ShopeePageInfo pageInfo = offerWrapper.pageInfo;
            switch ( loadType ) {
                // Load type 1 replaces the list; when the response reports no next page, the
                // layout is marked as having no more data, so load-more stops.
                case 1:
                    mRefreshLayout.finishRefresh();
                    mAdapter.replaceData( list );
                    if ( pageInfo != null ) {
                        if ( !pageInfo.hasNextPage ) {
                            mRefreshLayout.finishRefreshWithNoMoreData();
                        }
                    }
                    break;
                // Load type 2 appends the new page to the current rows and stops further load-more
                // when hasNextPage is false.
                case 2:
                    mRefreshLayout.finishLoadMore();
                    mAdapter.addData( list );
                    if ( pageInfo != null ) {
                        if ( !pageInfo.hasNextPage ) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    break;
            }
        }
        // This check also runs when offerWrapper is null, so an adapter left empty after any
        // response shows the empty layout.
        if ( CollectionUtils.isEmpty( mAdapter.getData() ) ) {
            mAdapter.setEmptyView( inflateEmptyView() );
        }
    }

    private View inflateEmptyView() {
        // The layout is inflated against the RecyclerView with attachToRoot false, so it gets
        // matching layout params while the adapter decides where it is placed.
        return LayoutInflater.from( mContext ).inflate( R.layout.layout_offer_list_empty, mRecyclerView, false );
    }

    @Override
    public void onRequestFailed( String message, int loadType ) {
        showMessage( message );
        if ( loadType == 1 ) {
            mRefreshLayout.finishRefresh();
        } else {
            // Undoes the mPage++ from onLoadMore, so the next load-more asks for the same page
            // again.
            mPage--;
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage( String message ) {
        Preconditions.checkNotNull( message );
        ArmsUtils.snackbarText( message );
    }

    @Override
    public void launchActivity( Intent intent ) {
        Preconditions.checkNotNull( intent );
        ArmsUtils.startActivity( intent );
    }

    @Override
    public void setData( Object data ) {

    }

    @Subscriber( tag = "order_brand_offer" )
    public void onOrderBrandOfferEvent( OfferType offerType ) {
        // A sort change resets to page 1 and clears the keyword, so the sort-ordered query is
        // used; the text in the search box is left as it is.
        mTvSortBy.setText( offerType.displayType );
        mPage = 1;
        mOrderBy = offerType.type;
        offerName = null;
        loadNet( mOrderBy, offerName, 1 );
    }
}
