/*
 * Holds the search repository and a LiveData of result lists for the search screen; the class
 * itself only creates them.
 */
package com.star.cosmo.search.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModelType;

import com.star.cosmo.search.bean.ResultEntity;

import java.util.List;

import search.SearchRepository;

/**
 * 搜索的ViewModel
 */
public final class SearchViewModel extends BaseViewModelType {

    public final SearchRepository repository;

    public final MutableLiveData<List<ResultEntity>> results;

    /**
     * Instantiates a new search view model.
     *
     * @param repository the repository
     */
    public SearchViewModel(SearchRepository repository) {
        this.repository = repository;
        this.results = new MutableLiveData<List<ResultEntity>>();
    }
}
