/*
 * Shows the upload-music page reached through its router path. createBinding builds the view
 * binding by hand, and initView styles the system bars, titles the page, hides the title bar menu
 * and wires the copy action. The click listener receives both the activity and the binding, so it
 * can reach the displayed text views. Nothing is loaded and nothing is released on teardown.
 */
package com.star.cosmo.room.ui.music;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.TitleBarView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

import databinding.ActivityUploadMusicBinding;

import app.ui2.BaseBindingActivity;
import com.star.cosmo.room.ui.manager.CreationExtrasProvider;
import roommusic.UploadClickListener;

import kotlin.jvm.internal.Reflection;


@Route(path = "/module_room/UploadMusicRoomActivity")
public final class UploadMusicRoomActivity extends BaseBindingActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.room_activity_music_update, null, false);
        int missingId = R.id.title_bar_view;
        TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar_view);
        // missingId always names the view currently being looked up, so a failed lookup reports
        // the first absent ID. For example, with the title bar found but tv_copy missing, the
        // message names tv_copy.
        if (titleBarView != null) {
            missingId = R.id.tv_copy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_copy);
            if (tvCopy != null) {
                missingId = R.id.tv_search;
                TextView tvSearch = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search);
                if (tvSearch != null) {
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new ActivityUploadMusicBinding((LinearLayout) view, titleBarView, tvCopy, tvSearch);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding binding) {
        ActivityUploadMusicBinding viewBinding = (ActivityUploadMusicBinding) binding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.base_transparent);
        immersionBar.statusBarDarkFont(true);
        // The ImmersionBar settings above are only collected; init applies them to the window.
        immersionBar.init();
        viewBinding.titleBarView.setTitle("上传音乐");
        // INVISIBLE keeps the menu's space in the title bar layout, unlike GONE.
        viewBinding.titleBarView.getMenu().setVisibility(View.INVISIBLE);
        UploadClickListener l  = new UploadClickListener(this,viewBinding);
        viewBinding.tvCopy.setOnClickListener(l);
        viewBinding.tvSearch.setText("https://upload.example/uploadMusic");
    }

    @Override
    public final void onLoadData() {
    }

    @Override
    public final void onRelease() {
    }

    public UploadMusicRoomActivity() {
        // Parts of the lazy lookup of RoomMusicViewModel
        new UploadMusicRoomActivity$ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(RoomMusicViewModel.class);
        new UploadMusicRoomActivity$ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }
}
