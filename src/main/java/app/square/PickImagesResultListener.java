/*
 * Opens the Matisse image picker after a permission request succeeds, and does nothing when it
 * fails. It resets the SelectionSpec and fills in the picker settings. It allows nine minus the
 * number of images already in the activity's grid. It then starts MatisseActivity for a result,
 * which comes back to the activity under request code 51.
 */
package app.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.square.ui.PublishPosterActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import images.LocalImagesAdapter;
import base.AppContextHolder;
import com.permissionx.guolindev.callback.RequestCallback;
import images.LocalImageItem;
import imageloader.GlideEngine;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * 获得权限后打开图片选择页
 */
public final class PickImagesResultListener implements RequestCallback {
    public final PublishPosterActivity activity;
    /**
     * Passed to startActivityForResult, so the picker's result arrives with this code.
     */
    public final int requestCode = 51;

    public PickImagesResultListener(PublishPosterActivity publishPosterActivity) {
        activity = publishPosterActivity;
    }

    @Override
    public final void onResult(boolean isSuccess, List list, List list1) {
        if (isSuccess) {
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
            // The fragment reference always holds null, so the activity branch below starts the
            // picker.
            WeakReference<Fragment> weakReference1 = new WeakReference<>(null);
            Set<MimeType> options = EnumSet.allOf(MimeType.class);
            // 重置选择配置后再设置本次参数
            SelectionSpec spec = SelectionSpec.getCleanInstance();
            spec.showSingleMediaType = false;
            spec.themeId = R.style.Matisse_Zhihu;
            spec.countable = false;
            spec.maxSelectable = 1;
            spec.capture = false;
            spec.captureStrategy = null;
            spec.spanCount = 3;
            spec.thumbnailScale = 0.5F;
            spec.imageEngine = new com.zhihu.matisse.engine.impl.GlideEngine();
            spec.hasInited = true;
            spec.originalable = false;
            // Integer.MAX_VALUE puts no practical limit on original-image size.
            spec.originalMaxSize = Integer.MAX_VALUE;
            spec.showPreview = true;
            spec.mimeTypeSet = options;
            spec.mediaTypeExclusive = true;
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which leaves the picker's
            // orientation to the system.
            spec.orientation = -1;
            // These assignments override the earlier ones. The final spec is countable and shows a
            // single media type, with capture off and a default CaptureStrategy.
            spec.countable = true;
            spec.showSingleMediaType = true;
            spec.capture = false;
            spec.captureStrategy = new CaptureStrategy();
            int maxSelectable = 9;
            LocalImagesAdapter imagesAdapter = activity.localImagesAdapter;
            if (imagesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            List<LocalImageItem> data = imagesAdapter.getData();
            ArrayList list2;
            list2 = new ArrayList();
            int index = 0;
            // Counts the grid's real images and skips the add-button item. The index counter only
            // guards against overflow.
            for (Object element : data) {
                int index1 = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else {
                    LocalImageItem it = (LocalImageItem) element;
                    if (!it.isAddButton) list2.add(element);
                }
                index = index1;
            }
            // Example: 3 real images plus the add button leave 9 - 3 = 6. With 9 real images the
            // result is 0, and the check throws IllegalArgumentException before the picker opens.
            maxSelectable -= list2.size();
            if (maxSelectable < 1) {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
            spec.maxSelectable = maxSelectable;
            spec.originalable = true;
            LocalImagesAdapter imagesAdapter1 = activity.localImagesAdapter;
            if (imagesAdapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            List<LocalImageItem> data1 = imagesAdapter1.getData();
            List list3;
            list3 = new ArrayList();
            int index2 = 0;
            for (Object element : data1) {
                int index3 = index2 + 1;
                if (index2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else {
                    LocalImageItem it = (LocalImageItem) element;
                    if (!it.isAddButton) {
                        list3.add(element);
                    }
                }
                index2 = index3;
            }
            // The count is taken again from the adapter and assigned without the range check;
            // unchanged data gives the same value as above.
            maxSelectable = 9 - list3.size();
            spec.maxSelectable = maxSelectable;
            Context appContext = AppContextHolder.context;
            Context context = AppContextHolder.Companion.getContext();
            // A Glide engine built from the application context replaces the Matisse engine set
            // earlier.
            spec.imageEngine = new GlideEngine(context);
            Activity activity = weakReference.get();
            // The activity field holds the activity strongly, so the weak reference is not cleared
            // and the picker starts.
            if (activity != null) {
                Intent intent = new Intent(activity, MatisseActivity.class);
                Fragment fragment = weakReference1.get();
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivityForResult(intent, requestCode);
                }
            }
        }
    }
}
