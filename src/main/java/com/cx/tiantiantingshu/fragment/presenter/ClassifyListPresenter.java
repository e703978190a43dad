/*
 * Turns QTSDK callbacks into calls on the view. Categories go to the attached IClassifyView, and
 * album pages go to the callback passed in together with the category id, so the caller can tell
 * which request answered. Error code 0 means success; any other code is passed on with its
 * message.
 */
package com.cx.tiantiantingshu.fragment.presenter;

import com.cx.tiantiantingshu.base.BasePresenter;
import com.cx.tiantiantingshu.fragment.view.IClassifyView;

import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.entity.*;

/**
 * A category's albums are answered with its id as requestId.
 */
public class ClassifyListPresenter extends BasePresenter<IClassifyView> {

    public interface AlbumsDoneInterface {
        void succeedAlbums(int requestId, QTListEntity<Channel> entity);

        void failAlbums(int requestId, int errorCode, String msg);
    }

    /**
     * Needs attachView first, since both branches call mView.
     */
    public void getBookTypeList() {
        QTSDK.requestCategories((categories, errorCode, msg) -> {
            if (errorCode == 0) {
                mView.refreshTabSuccess(categories);
            } else {
                mView.refreshFail(errorCode, msg);
            }
        });
    }

    /**
     * Page 1 of 30.
     */
    public void getAlbumInRank(int categoryId, String order, AlbumsDoneInterface callback) {
        getAlbumInRank(categoryId, order, 1, 30, callback);
    }

    /**
     * categoryId, order, page and pageSize are passed to QTSDK unchanged.
     */
    public void getAlbumInRank(int categoryId, String order, int page, int pageSize, AlbumsDoneInterface callback) {
        QTSDK.requestChannels(categoryId, order, page, pageSize, (entity, errorCode, msg) -> {
            if (errorCode == 0) {
                callback.succeedAlbums(categoryId, entity);
            } else {
                callback.failAlbums(categoryId, errorCode, msg);
            }
        });
    }
}
