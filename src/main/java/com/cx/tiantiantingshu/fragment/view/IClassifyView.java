/*
 * Callbacks a presenter uses to update the category screen; ClassifyListPresenter calls
 * refreshTabSuccess on success and refreshFail with the code and message.
 */
package com.cx.tiantiantingshu.fragment.view;

import fm.qingting.qtsdk.entity.*;

import java.util.List;

public interface IClassifyView {
    void refreshData(String result);

    void refreshSuccess(QTListEntity<Channel> data);

    void refreshChanelSuccess(QTListEntity<Channel> data);

    void refreshTabSuccess(List<Category> categories);

    void emptyView(boolean isEmpty);

    void refreshFail(int code, String msg);
}
