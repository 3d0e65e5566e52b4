/*
 * Holds the comment repository and one success and one error LiveData for each comment action:
 * like, list loading, publishing, deleting and reporting.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import app.square.ApiHolder;

import viewmodel.BaseViewModelType;

import com.star.cosmo.square.data.CommentListData;
import com.star.cosmo.common.bean.Empty;

public final class CommentViewModel extends BaseViewModelType {

    /**
     * Success values for like, publish, delete and report are Empty, so observers learn only that
     * the action finished; each error LiveData carries a String message.
     */
    public final ApiHolder repository;

    public final MutableLiveData<Empty> likeResult;

    public final MutableLiveData<String> likeError;

    public final MutableLiveData<CommentListData> commentList;

    public final MutableLiveData<String> commentError;

    public final MutableLiveData<Empty> publishResult;

    public final MutableLiveData<String> publishError;

    public final MutableLiveData<Empty> deleteResult;

    public final MutableLiveData<String> deleteError;

    public final MutableLiveData<Empty> reportResult;

    public final MutableLiveData<String> reportError;

    public CommentViewModel(ApiHolder repository) {
        this.repository = repository;
        this.likeResult = new MutableLiveData<Empty>();
        this.likeError = new MutableLiveData<String>();
        this.commentList = new MutableLiveData<CommentListData>();
        this.commentError = new MutableLiveData<String>();
        this.publishResult = new MutableLiveData<Empty>();
        this.publishError = new MutableLiveData<String>();
        this.deleteResult = new MutableLiveData<Empty>();
        this.deleteError = new MutableLiveData<String>();
        this.reportResult = new MutableLiveData<Empty>();
        this.reportError = new MutableLiveData<String>();
    }
}
