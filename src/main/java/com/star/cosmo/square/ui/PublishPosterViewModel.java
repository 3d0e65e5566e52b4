/*
 * Holds the repository and the posterResult LiveData that PublishPosterActivity observes, plus a
 * mutable uploadState request.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import app.square.ApiHolder;

import viewmodel.BaseViewModelType;

import api.PublishPosterRequest;

public final class PublishPosterViewModel extends BaseViewModelType {

    public final ApiHolder repository;

    public final MutableLiveData<Object> posterResult;

    public PublishPosterRequest uploadState;

    public PublishPosterViewModel(ApiHolder repository) {
        this.repository = repository;
        this.posterResult = new MutableLiveData<Object>();
    }
}
