/*
 * Opens a full-screen viewer when an image in a comment's image list is tapped. Each URL in the
 * tapped adapter's data becomes a ViewerEntity, and the one equal to the tapped item is kept as
 * the starting photo. The list, the activity's transition helper and a new ViewerImageLoader go
 * into an ImageViewerBuilder. SimpleViewerCustomizer adjusts the builder before it is shown.
 */
package app.square;

import android.view.View;

import androidx.annotation.NonNull;

import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.square.ui.CommentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import imageadapter.StringImageAdapter;
import com.github.iielse.imageviewer.ImageViewerBuilder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.viewer.PhotoList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import subsampling.SubsamplingUtils;
import viewer.ImageTransitions;
import app.viewer.ViewHolderListener;
import viewer.ViewerEntity;
import viewer.ViewerImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论图片点击监听（用于点击预览评论图片）
 */
public final class CommentImageClickListener implements OnItemChildClickListener {
    public final CommentActivity activity;

    public CommentImageClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The adapter must be a StringImageAdapter, or the cast throws ClassCastException.
        BaseQuickAdapter imageAdapter = (StringImageAdapter) adapter;
        String item = (String) imageAdapter.getItem(position);
        List data = imageAdapter.getData();
        ArrayList list = new ArrayList<>(data.size());
        int index = 0;
        ViewerEntity current = null;
        for (Object element : data) {
            int next = index + 1;
            // The index only guards against int overflow past Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String url = (String) element;
            // The URL's hashCode is the entity id, so equal URLs share an id.
            ViewerEntity entity = new ViewerEntity(url.hashCode(), url, SubsamplingUtils.fromUrl(url));
            list.add(entity);
            // If the tapped URL appears twice, the later entry becomes the starting photo.
            if (Intrinsics.areEqual(url, item)) {
                current = entity;
            }
            index = next;
        }
        // Throws if the tapped item was not found in the adapter's data.
        Intrinsics.checkNotNull(current);
        ImageTransitions transformer = activity.transformer;
        PhotoList photoList = new PhotoList(current, list);
        ViewerImageLoader loader = new ViewerImageLoader();
        ImageViewerBuilder builder = new ImageViewerBuilder(activity, loader, photoList, transformer);
        builder.callback = new ViewHolderListener();
        new SimpleViewerCustomizer().customize(activity, builder);
        builder.show();
    }
}
