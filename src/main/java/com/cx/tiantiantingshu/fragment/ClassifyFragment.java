/*
 * Shows a list of categories and a list of channels for the selected category, both loaded through
 * ClassifyListPresenter. firstRequest asks for categories. refreshTabSuccess then selects the
 * first category and requests its channels, and succeedAlbums fills books and refreshes the
 * adapter. Tapping a category, pull-to-refresh and load-more all call getAlbumInRank again. pageNo
 * and isLoadMore are shared between those callers and the result callbacks, and together they
 * decide whether a result replaces books or extends it. Network state switches the screen between
 * the content and a reload view, and tapping a channel opens BookDetailActivity.
 */
package com.cx.tiantiantingshu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cx.tiantiantingshu.NewsMainActivity;
import com.cx.tiantiantingshu.R;
import com.cx.tiantiantingshu.XApplication;
import com.cx.tiantiantingshu.activity.BookDetailActivity;
import com.cx.tiantiantingshu.adapter.RvItemClickInterface;
import com.cx.tiantiantingshu.adapter.TCBooksAdapter;
import com.cx.tiantiantingshu.adapter.TypeItemClickInterface;
import com.cx.tiantiantingshu.adapter.TypesAdapter;
import com.cx.tiantiantingshu.ads.AdController;
import com.cx.tiantiantingshu.base.BaseFragment;
import com.cx.tiantiantingshu.cache.ACache;
import com.cx.tiantiantingshu.component.AppComponent;
import com.cx.tiantiantingshu.component.DaggerBookComponent;
import com.cx.tiantiantingshu.fragment.presenter.ClassifyListPresenter;
import com.cx.tiantiantingshu.fragment.view.IClassifyView;
import com.cx.tiantiantingshu.util.LogUtils;
import com.cx.tiantiantingshu.util.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fm.qingting.qtsdk.entity.Category;
import fm.qingting.qtsdk.entity.Channel;
import fm.qingting.qtsdk.entity.QTListEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment<ClassifyListPresenter> implements RvItemClickInterface<Channel>, TypeItemClickInterface<Category>, ClassifyListPresenter.AlbumsDoneInterface, IClassifyView {


    /**
     * Starts at 1, grows by one per load-more that does not fail; a first-page request resets it.
     */
    int pageNo = 1;
    /**
     * Only the load-more listener sets this to true, and every first-page request sets it back to
     * false before calling the presenter. succeedAlbums reads it to choose between replacing and
     * appending, and failAlbums reads it to decide whether to undo the page increment.
     */
    boolean isLoadMore = false;

    /**
     * Id of the category whose channels are shown; load-more and refresh reuse it. It stays 0
     * until refreshTabSuccess or a category tap assigns it.
     */
    int mCurrentCategory;

    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * newInstance and initViews must use the same key, or mBookType reads as null.
     */
    private static final String ARG_BOOK_TYPE = "param1";
    private String mBookType;


    @BindView(R.id.rv_subject)
    RecyclerView rv_subject;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_cl)
    LinearLayout title_cl;
    @BindView(R.id.title_content_text)
    TextView title_content_text;

    @BindView(R.id.title_left_text)
    TextView title_left_text;

    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;

    @BindView(R.id.rv_all)
    RecyclerView rv_all;

    @BindView(R.id.all_container_fl)
    FrameLayout all_container_fl;

    @BindView(R.id.all_ad_container)
    FrameLayout all_ad_container;
    @BindView(R.id.all_fl_ad_banner)
    FrameLayout all_fl_ad_banner;
    @BindView(R.id.all_ll_ad_banner)
    FrameLayout all_ll_ad_banner;
    @BindView(R.id.fl_ad_banner)
    FrameLayout fl_ad_banner;
    @BindView(R.id.ll_ad_banner)
    FrameLayout ll_ad_banner;

    @BindView(R.id.linar_all)
    LinearLayout linar_all;
    @BindView(R.id.tab_rel)
    RelativeLayout tab_rel;


    @BindView(R.id.ad_container)
    FrameLayout ad_container;
    @BindView(R.id.ll_ad_insert)
    FrameLayout ll_ad_insert;


    @BindView(R.id.load_again_tv)
    TextView load_again_tv;

    @BindView(R.id.tv_reload)
    TextView tv_reload;

    @BindView(R.id.scroll_content)
    NestedScrollView scroll_content;

    TypesAdapter typesAdapter;
    TCBooksAdapter booksAdapter;
    AdController builder;

    /**
     * These exact list objects are handed to the adapters in bindEvent. They are changed in place
     * and followed by notifyDataSetChanged, so assigning new lists would disconnect them from the
     * adapters.
     */
    List<Channel> books = new ArrayList<>();
    List<Category> types = new ArrayList<>();

    ACache aCache;




    /**
     * Creates the fragment with bookType stored in its arguments under ARG_BOOK_TYPE.
     */
    public static ClassifyFragment newInstance(String bookType) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BOOK_TYPE, bookType);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void loadData() {


    }


    @Override
    protected void firstRequest() {
        LogUtils.showLog("refreshData:");

        // When offline, no request is made at all; refreshFail runs directly with code -1.
        if (!NetworkUtils.isConnected(mContext)) {

            refreshFail(-1, "");
        } else {

            mPresenter.getBookTypeList();

        }
    }


    @Override
    protected void initViews() {

        title_left_text.setText("");
        title_content_text.setText("全部");
        // getArguments() returns null if the fragment was not created through newInstance, and
        // that would throw here.
        mBookType = getArguments().getString(ARG_BOOK_TYPE);

        aCache = ACache.get(mContext);

    }

    @Override
    protected void bindEvent() {


        // When offline at setup, the content is hidden behind tv_reload. refreshTabSuccess
        // reverses this once categories arrive.
        if (!NetworkUtils.isConnected(XApplication.getsInstance())) {

            scroll_content.setVisibility(View.GONE);
            tv_reload.setVisibility(View.VISIBLE);

        }


        booksAdapter = new TCBooksAdapter(getActivity(), books, R.layout.item_booklist_classify,"tag_classify");

        booksAdapter.setRvItemClickInterface(this);
        rv_subject.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        rv_subject.setAdapter(booksAdapter);

        typesAdapter = new TypesAdapter(getActivity(), types, R.layout.item_types_adapter);
        typesAdapter.setTypeItemClickInterface(this);
        typeRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        typeRecycler.setAdapter(typesAdapter);


        //recyclerView上拉加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNo is incremented before the request, so a failure has to undo it. For
                // example, from pageNo 2 a scroll requests page 3, and failAlbums returns pageNo
                // to 2.
                pageNo++;
                isLoadMore = true;
                mPresenter.getAlbumInRank(mCurrentCategory, "bytrend", pageNo, 30, ClassifyFragment.this);

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets paging and calls the overload that takes no page number.
                // finishRefresh runs right away, so the refresh indicator closes before the
                // response arrives.
                isLoadMore = false;
                pageNo = 1;
                mPresenter.getAlbumInRank(mCurrentCategory, "bytrend", ClassifyFragment.this);

                refreshLayout.finishRefresh();


            }
        });


    }


    @Override
    protected ClassifyListPresenter getPresenter() {
        // Returns the field that setupActivityComponent fills through injection. Before injection
        // it is null.
        return mPresenter;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // inject reaches ClassifyFragment_MembersInjector, which sets mPresenter from the
        // component's provider.
        DaggerBookComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void refreshData(String result) {
    }

    @Override
    public void refreshSuccess(QTListEntity<Channel> data) {

    }


    @Override
    public void refreshChanelSuccess(QTListEntity<Channel> data) {

    }

    @Override
    public void refreshTabSuccess(List<Category> categories) {


        // Undoes the offline state set in bindEvent.
        if (scroll_content.getVisibility() == View.GONE) {
            scroll_content.setVisibility(View.VISIBLE);
            tv_reload.setVisibility(View.GONE);
        }

        // A null or empty category list only triggers emptyView; the existing types and books stay
        // as they were.
        if (categories == null || categories.size() == 0) {

            emptyView(true);

        } else {

            emptyView(false);
            types.clear();
            types.addAll(categories);

            fragments.clear();


            typesAdapter.notifyDataSetChanged();


            // The first category becomes current, and paging is reset so that its result replaces
            // books. For example, if the user had loaded to pageNo 3 in another category, pageNo
            // is 1 again and succeedAlbums clears books before adding.
            mCurrentCategory = categories.get(0).getId();
            isLoadMore = false;
            pageNo = 1;

            mPresenter.getAlbumInRank(mCurrentCategory, "bytrend", ClassifyFragment.this);


        }



    }

    @Override
    public void emptyView(boolean isEmpty) {
        //可以显示空页面 ，暂不处理


        LogUtils.showLog("emptyView:");

    }

    @Override
    public void refreshFail(int code, String msg) {
        // code and msg are ignored, so every failure is handled the same way.
        emptyView(true);
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @OnClick({R.id.tv_all, R.id.title_left_text,R.id.load_again_tv,R.id.tv_reload})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // The category list and the bottom bar are hidden only when linar_all was hidden.
                // The host must be a NewsMainActivity, or the cast throws ClassCastException.
                if (linar_all.getVisibility() == View.GONE) {
                    tab_rel.setVisibility(View.GONE);
                    if (getActivity() != null)
                        ((NewsMainActivity) getActivity()).hideBottom();
                }
                linar_all.setVisibility(View.VISIBLE);
                break;

            case R.id.title_left_text:
                // Reverses the tv_all branch, again only when tab_rel was hidden.
                if (tab_rel.getVisibility() == View.GONE) {
                    linar_all.setVisibility(View.GONE);
                    tab_rel.setVisibility(View.VISIBLE);
                    if (getActivity() != null)
                        ((NewsMainActivity) getActivity()).showBottom();
                }

                break;
            // Both retry views request the categories again. On success, refreshTabSuccess
            // restores the content view.
            case R.id.load_again_tv:
                mPresenter.getBookTypeList();
                break;

            case R.id.tv_reload:
                mPresenter.getBookTypeList();
                break;

        }
    }


    @Override
    public void onItemClick(Channel album) {

        // Passes the channel id, its title and the type read in initViews to BookDetailActivity
        // under these extra keys.
        Intent intent = new Intent(mContext, BookDetailActivity.class);

        intent.putExtra("bookid", album.getId());
        intent.putExtra("booktitle", album.getTitle());
        intent.putExtra("booktype", mBookType);

        startActivity(intent);

    }

    @Override
    public void onTypeItemClick(Category type) {

        // Resetting paging first makes succeedAlbums replace books with the tapped category's
        // channels instead of appending them.
        isLoadMore = false;
        pageNo = 1;

        mCurrentCategory = type.getId();

        mPresenter.getAlbumInRank(mCurrentCategory, "bytrend", ClassifyFragment.this);

    }


    @Override
    public void succeedAlbums(int requestId, QTListEntity<Channel> entity) {
        Log.e("classifyFragment-s:", (entity != null && entity.getData() != null ? entity.getData().size() : 0) + "");

        // With no data, the load-more indicator is closed and books is left unchanged.
        if (entity == null || entity.getData() == null || entity.getData().size() == 0) {
            emptyView(true);
            refreshLayout.finishLoadmore();

        } else {

            emptyView(false);

            // A first-page result clears books before adding, while a load-more result is
            // appended. Only the load-more path needs finishLoadmore.
            if (!isLoadMore) {

                books.clear();
            } else {

                refreshLayout.finishLoadmore();
            }

            books.addAll(entity.getData());

            booksAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void failAlbums(int requestId, int errorCode, String msg) {
        // Only a load-more failure is undone. For example, a failed request for page 3 sets pageNo
        // back to 2, so the next scroll asks for page 3 again. A first-page failure changes
        // nothing.
        if (isLoadMore) {
            pageNo--;
            refreshLayout.finishLoadmore();
        }

    }
}
