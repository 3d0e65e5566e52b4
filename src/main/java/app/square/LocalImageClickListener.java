package app.square;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.star.cosmo.square.ui.PublishPosterActivity;

import images.LocalImagesAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import images.LocalImageItem;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.permissionx.guolindev.PermissionX;
import kotlin.jvm.internal.Intrinsics;
import viewer.ImageTransitions;
import viewer.ViewerLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocalImageClickListener implements OnItemChildClickListener {

    public final PublishPosterActivity activity;

    public LocalImageClickListener(PublishPosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        LocalImagesAdapter imagesAdapter = activity.localImagesAdapter;
        // localImagesAdapter is set later by the activity; a tap before that throws.
        if (imagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        if (((LocalImageItem) imagesAdapter.getItem(position)).isAddButton) {
            // On API 33 and up, storage access is split into per-media permissions, so images and
            // video are requested there. Older versions ask for READ_EXTERNAL_STORAGE.
            List permissions = Build.VERSION.SDK_INT >= 33
                    ? CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"}) : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
            PermissionX.init(activity).permissions(permissions).request(new PickImagesResultListener(activity));
        } else {
            LocalImagesAdapter currentAdapter = activity.localImagesAdapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            Iterable data = (Iterable) currentAdapter.getData();
            // collectionSizeOrDefault gives the data's size, or 10 when the size is unknown, as
            // the starting capacity.
            ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            Iterator iterator = data.iterator();
            while (iterator.hasNext()) {
                paths.add("file://" + ((LocalImageItem) iterator.next()).path);
            }
            ViewerLauncher.show(activity, paths, position, new ImageTransitions());
        }
    }
}
