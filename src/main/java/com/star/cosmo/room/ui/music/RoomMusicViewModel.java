/*
 * Bridges player callbacks into LiveData: each RelationPresenter callback posts its argument to
 * the matching field, and screens observe those fields. Because postValue is used throughout,
 * callbacks may arrive on any thread and observers get the value on the main thread. Rapid
 * successive posts can be merged so that only the last one is seen.
 */
package com.star.cosmo.room.ui.music;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.MusicBean;

import player.RelationPresenter;

import roommusic.MusicRepository;

import java.util.ArrayList;
import java.util.List;

import viewmodel.BaseViewModelType;

public final class RoomMusicViewModel extends BaseViewModelType implements RelationPresenter {

    public final MutableLiveData<MusicBean> currentMusic = new MutableLiveData<>();

    public final MutableLiveData<List<MusicBean.Music>> musicList = new MutableLiveData<>();

    public final MutableLiveData<List<MusicBean.Music>> recommendedMusicList = new MutableLiveData<>();

    public final MutableLiveData<Long> musicDuration = new MutableLiveData<>();

    public final MutableLiveData<Long> musicPosition = new MutableLiveData<>();

    public final MutableLiveData<String> playState = new MutableLiveData<>();

    public RoomMusicViewModel(MusicRepository musicRepository) {
    }

    @Override
    public final void onMusicListLoaded(ArrayList<MusicBean.Music> arrayList) {
        musicList.postValue(arrayList);
    }

    @Override
    public final void onMusicChanged(MusicBean musicBean) {
        currentMusic.postValue(musicBean);
    }

    @Override
    public final void onPositionChanged(Long position) {
        // Unboxing through longValue means a null position throws NullPointerException here
        // instead of being posted.
        musicPosition.postValue(position.longValue());
    }

    @Override
    public final void onDurationChanged(Long duration) {
        musicDuration.postValue(duration.longValue());
    }

    @Override
    public final void onStart() {
        // Play state is carried as the literal strings onStart and onPause, so observers must
        // compare against these exact texts.
        playState.postValue("onStart");
    }

    @Override
    public final void onPause() {
        playState.postValue("onPause");
    }

    @Override
    public final void onComplete() {
    }
}
