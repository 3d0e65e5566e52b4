/*
 * Holds the manager-list state for ManagerSettingActivity: the repository, a page counter, and
 * three LiveData that the activity observes for list pages, refresh requests and whether more
 * pages can load.
 */
package com.star.cosmo.room.ui.manager;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import manager.ManagerSettingRepository;

import java.util.List;

import viewmodel.BaseViewModelType;

public final class ManagerSettingViewModel extends BaseViewModelType {
    public final MutableLiveData<Boolean> loadMoreEnabled;
    public final MutableLiveData<List<ManagerSettingEntity>> managerList;
    /**
     * The activity resets this to 0 before each full reload.
     */
    public int pageNum;
    public final ManagerSettingRepository repository;
    /**
     * Any non-null value, true or false, makes the activity clear its list and reload from page 0.
     */
    public final MutableLiveData<Boolean> refreshEvent;

    public ManagerSettingViewModel(ManagerSettingRepository managerSettingRepository) {
        this.repository = managerSettingRepository;
        this.managerList = new MutableLiveData<>();
        this.loadMoreEnabled = new MutableLiveData<>();
        this.refreshEvent = new MutableLiveData<>();
    }
}
