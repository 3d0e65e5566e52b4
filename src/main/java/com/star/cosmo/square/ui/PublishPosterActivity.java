/*
 * Screen for writing a post with text plus picked images or videos, uploading each picked file as
 * soon as it is chosen. createBinding inflates the layout and checks that every required view
 * exists. initView sets up the status bar, toolbar, a three-column grid of picked media ending in
 * an add item, the text watcher and the publish click. onActivityResult builds one item per picked
 * file, starts an upload for each and shows the loading view until checkUploadsFinished finds that
 * no item lacks an access URL. observeData shows the publish outcome from the view model and
 * closes the screen.
 */
package com.star.cosmo.square.ui;
import com.blankj.utilcode.util.SizeUtils;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.square.BaseHiltPublishActivity;
import app.square.DismissLoadingRunnable;
import app.square.HideLoadingRunnable;
import app.square.LocalImageClickListener;
import app.square.PosterTextWatcher;
import app.square.PosterUploadCallback;
import app.square.PublishPosterClick;
import app.square.ResizePosterViewTask;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.GridSpaceItemDecoration;
import com.star.cosmo.square.data.SquareEvent;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.UriUtils;
import databinding.ActivityPublishPosterBinding;


import images.LocalImageItem;
import images.LocalImagesAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import rank.ObserverAdapter;

import settings.NavigationClickListener;

import toast.ToastUtils;

import kotlin.text.StringsKt;

import upload.UploadManager;

import views.ViewUtils;

import kotlin.collections.CollectionsKt;

/** 发布动态的Activity.
 */
@Route(path = "/module_square/publishPosterActivity")
public final class PublishPosterActivity extends BaseHiltPublishActivity {

    public static final int DEFAULT_INT = 0;

    public LocalImagesAdapter localImagesAdapter;

    /**
     * Type of the previous pick; it starts false, so a first video pick also clears the initial
     * add item.
     */
    public boolean lastSelectionIsVideo;

    /**
     * Created on the first getValue() and kept in this activity's ViewModelStore, using the
     * default factory and creation extras supplied by the three providers.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PublishPosterViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(this));

    public final String logTag = "PublishPosterActivity";

    /**
     * Set false when an upload is attempted in onActivityResult and set back to true by
     * checkUploadsFinished once no picked item lacks an access URL.
     */
    public boolean allUploaded = true;

    public final boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.square_activity_publish_poster, null, false);
        // id always names the view being checked, so when a lookup fails the exception below
        // reports that view. Views left out of the binding, such as imagePanel, ivVideo and
        // videoPanel, are still required. Example: with no toolbar in the layout the chain stops
        // with id equal to R.id.toolbar, and the message names it.
        int id = R.id.contentEditText;
        EditText contentEditText = (EditText) ViewBindings.findChildViewById(view, R.id.contentEditText);
        if (contentEditText != null) {
            id = R.id.imagePanel;
            if (ViewBindings.findChildViewById(view, R.id.imagePanel) != null) {
                id = R.id.imagesRecyclerView;
                RecyclerView imagesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.imagesRecyclerView);
                if (imagesRecyclerView != null) {
                    id = R.id.ivVideo;
                    if (ViewBindings.findChildViewById(view, R.id.ivVideo) != null) {
                        id = R.id.ivimage;
                        if (ViewBindings.findChildViewById(view, R.id.ivimage) != null) {
                            id = R.id.ll_root;
                            LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root);
                            if (llRoot != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.tvLimitNumber;
                                    TextView tvLimitNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tvLimitNumber);
                                    if (tvLimitNumber != null) {
                                        id = R.id.tvPublish;
                                        TextView tvPublish = (TextView) ViewBindings.findChildViewById(view, R.id.tvPublish);
                                        if (tvPublish != null) {
                                            id = R.id.tvVideo;
                                            if (ViewBindings.findChildViewById(view, R.id.tvVideo) != null) {
                                                id = R.id.videoPanel;
                                                if (ViewBindings.findChildViewById(view, R.id.videoPanel) != null) {
                                                    // The root is cast to LinearLayoutCompat, so the
                                                    // layout's top element must be one.
                                                    return new ActivityPublishPosterBinding((LinearLayoutCompat) view,
                                                            contentEditText, imagesRecyclerView, llRoot, toolbar,
                                                            tvLimitNumber, tvPublish);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding holder) {
        ActivityPublishPosterBinding binding = (ActivityPublishPosterBinding) holder;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(
                new NavigationClickListener(this, 4));

        // Posted to run 100 ms later on the toolbar's queue, on the UI thread, rather than during
        // initView.
        binding.toolbar.postDelayed(
                new ResizePosterViewTask(binding, this), 100L);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        RecyclerView imagesRecyclerView = binding.imagesRecyclerView;
        imagesRecyclerView.setLayoutManager(layoutManager);
        // Span count 3 matches the grid's three columns, and the 6 dp spacings are converted to
        // pixels for this screen's density.
        imagesRecyclerView.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F), 0));

        localImagesAdapter = new LocalImagesAdapter();
        // The trailing "add" item opens the picker
        localImagesAdapter.addData(new LocalImageItem(null, "", false, 0, "", true));
        imagesRecyclerView.setAdapter(localImagesAdapter);

        // Only taps on the ivImage child reach the click listener.
        localImagesAdapter.addChildClickViewIds(R.id.ivImage);

        localImagesAdapter.setOnItemChildClickListener(new LocalImageClickListener(this));

        // Input listener
        PosterTextWatcher watcher = new PosterTextWatcher(this);
        binding.contentEditText.addTextChangedListener(watcher);

        // Publish click
        TextView publishTextView = binding.tvPublish;
        ViewUtils.onClick(publishTextView,
                new PublishPosterClick(binding, this));
    }

    /**
     * Only real picks count, because the add item is filtered out first. If none of them has an
     * empty accessUrl, the flag is set and the loading view is hidden; otherwise nothing changes
     * and the loading view stays up. With only the add item left, the filtered list is empty and
     * the check passes at once. Example: two picks, one with a URL and one with an empty
     * accessUrl, leave allUploaded false.
     */
    public static final void checkUploadsFinished(ArrayList<LocalImageItem> currentData, PublishPosterActivity activity) {
        ArrayList<LocalImageItem> filtered = new ArrayList<>();
        for (LocalImageItem item : currentData) {
            if (!item.isAddButton) {
                filtered.add(item);
            }
        }

        boolean allUploaded = true;
        for (LocalImageItem item : filtered) {
            if (item.accessUrl.length() == 0) {
                allUploaded = false;
            }
        }

        if (allUploaded) {
            activity.allUploaded = true;
            LoadingViewKt.toggleVisibility(activity.getLoadingView(), false);
        }
    }

    @Override
    public final void observeData() {
        // The handler runs on each posterResult change while this activity is at least started,
        // and it ignores a null value.
        LiveData posterResult = ((PublishPosterViewModel) viewModel.getValue()).posterResult;
        final class PublishResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            PublishResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object result) {
                if (result != null) {
                    LoadingViewKt.toggleVisibility(getLoadingView(), false);
                    String message;
                    if (result instanceof BaseResponse) {
                        BaseResponse baseResponse = (BaseResponse) result;
                        // Only code 200 counts as success; any other code shows the server's msg.
                        if (baseResponse.getCode() == 200) {
                            message = "发布成功";
                            // The moment lists load their first page again, with the new moment.
                            EventBus.getDefault().post(new SquareEvent(0, 0, null));
                        } else {
                            message = baseResponse.getMsg();
                        }
                    } else {
                        // A value that is not a BaseResponse is treated as a network failure.
                        message = "网络异常";
                    }
                    ToastUtils.show(message);
                    // The screen closes after every non-null result, whether it succeeded or not.
                    finish();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        posterResult.observe(this, new ObserverAdapter(1, new PublishResultHandler()));
    }

    public final void onRetry() {
        // Empty implementation.
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current grid unchanged.
        if (resultCode != android.app.Activity.RESULT_OK) {
            return;
        }

        ArrayList<Uri> parcelableArrayListExtra = data.getParcelableArrayListExtra("extra_result_selection");
        if ((parcelableArrayListExtra == null || parcelableArrayListExtra.isEmpty() ? 1 : 0) != 0) {
            return;
        }

        List<String> path = data.getStringArrayListExtra("extra_result_selection_path");

        ContentResolver contentResolver = getContentResolver();
        // The MIME type of the first picked Uri decides isVideo for the whole selection;
        // requireNonNull throws if the resolver reports no type.
        String type = contentResolver.getType(CollectionsKt.first(parcelableArrayListExtra));
        Objects.requireNonNull(type);
        boolean isVideo = StringsKt.startsWith(type, "video", false);

        String logMessage = isVideo + " " + path.size();
        Log.i(logTag, logMessage);
        Log.e(logTag, "path:" + path + ", uri:" + parcelableArrayListExtra);

        if (parcelableArrayListExtra.isEmpty() || parcelableArrayListExtra.size() <= 0) {
            return;
        }

        // Switching between images and video drops the previous selection
        if (lastSelectionIsVideo != isVideo) {
            localImagesAdapter.getData().clear();
            localImagesAdapter.notifyDataSetChanged();
            lastSelectionIsVideo = isVideo;
        }

        ArrayList<LocalImageItem> currentData = new ArrayList<>(parcelableArrayListExtra.size());

        LoadingViewKt.toggleVisibility(getLoadingView(), true);
        int i = 0;
        for (Object obj : parcelableArrayListExtra) {
            int index = i + 1;

            Uri uri = (Uri) obj;
            // Paths are matched to Uris by position, and a missing or null path becomes empty.
            // Example: three Uris with two paths give the third item no path.
            String filePath = i < path.size() ? path.get(i) : "";
            if (filePath == null) {
                filePath = "";
            }

            currentData.add(new LocalImageItem(uri, filePath, isVideo, i));
            i = index;
        }

        // Add upload item as last item
        LocalImageItem last = CollectionsKt.first(currentData);
        if (!last.isVideo) {
            currentData.add(new LocalImageItem(null, "", false, 0, "", true));
        }

        // Uploads loop over this copy of the real picks, so currentData.remove below does not
        // disturb the loop and the add item is never uploaded.
        ArrayList<LocalImageItem> toSelect = new ArrayList<>();
        Iterator<LocalImageItem> iterator = currentData.iterator();
        while (iterator.hasNext()) {
            LocalImageItem element = iterator.next();
            if (!element.isAddButton) {
                toSelect.add(element);
            }
        }

        Iterator<LocalImageItem> iterator2 = toSelect.iterator();
        while (iterator2.hasNext()) {
            LocalImageItem it = iterator2.next();

            // Cleared for each item before its upload is attempted, even for an item that then
            // fails.
            allUploaded = false;

            File compressFile = UriUtils.uri2File(it.uri);

            String message = null;

            // uri2File gives null when the Uri cannot be turned into a file; the item is then
            // dropped with a toast.
            if (compressFile == null) {
                ((ActivityPublishPosterBinding) getBinding()).root.post(new DismissLoadingRunnable(this));
                message = "图片上传失败";
            } else if (compressFile.length() > 15728640 && !it.isVideo) {
                ((ActivityPublishPosterBinding) getBinding()).root.post(new HideLoadingRunnable(this));
                // Reached for images over 15728640 bytes (15 × 1024 × 1024). Videos skip this size
                // check, so a 20 MB video uploads while a 20 MB image lands here.
                message = "文件太大了,请调整文件大小后上传";
            } else {
                // 开始上传
                UploadManager uploader = UploadManager.Holder.INSTANCE;
                // The callback gets this item and the same currentData list that is later handed
                // to the adapter.
                PosterUploadCallback callback = new PosterUploadCallback(it, currentData, this);
                uploader.upload(it.uri, it.isVideo, callback);
            }

            // A failure shows a toast and drops that item from currentData. The other items
            // keep uploading and the adapter still receives currentData.
            if (message != null) {
                ToastUtils.show(message);
                currentData.remove(it);
                continue;
            }
        }

        // Only a failed video pick can empty the list, because an image pick keeps its add item;
        // adding one back restores the picker entry.
        if (currentData.isEmpty()) {
            currentData.add(new LocalImageItem(null, "", false, 0, "", true));
        }
        localImagesAdapter.setImages(currentData);
        // If every picked file failed, only the add item remains and the check hides the loading
        // view at once; otherwise the new items decide.
        checkUploadsFinished(currentData, this);
    }
}
