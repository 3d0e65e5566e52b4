/*
 * Handles the list of image Uris returned by a picker for the personal profile screen, acting on
 * the activity's pickMode. Mode 17 uploads only the first picked image. Mode 18 checks each picked
 * file, uploads it, and splices the new entries into the activity's images list ahead of its last
 * entry. That last entry is re-added only while the list has fewer than six items. Progress and
 * failure are shown by posting runnables on the binding's root view and by toasts.
 */
package settings;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import binding.EditProfileBinding;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import com.blankj.utilcode.util.UriUtils;
import kotlin.jvm.internal.Intrinsics;
import tasks.PostedTask;
import toast.ToastUtils;
import upload.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImagePickResultCallback implements ActivityResultCallback {
    public final EditPersonalProfileActivity activity;

    public ImagePickResultCallback(EditPersonalProfileActivity editPersonalProfileActivity) {
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        List list = (List) obj;
        if (this.activity.pickMode == 17) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // An empty list uploads nothing in this mode.
            if (!list.isEmpty()) {
                ((EditProfileBinding) this.activity.getBinding()).root.post(new BaseRankFragment(this.activity));
                // Only index 0 is uploaded, even if more Uris were returned.
                UploadManager.Holder.INSTANCE.upload((Uri) list.get(0), false, new BaseViewBindingFragment(this.activity));
            }
        }
        if (this.activity.pickMode == 18) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            Iterable iterable = list;
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                arrayList.add(String.valueOf(((Uri) iterator.next()).getPath()));
            }
            // The loading view is shown before any file is checked.
            LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), true);
            ArrayList arrayList2 = new ArrayList(arrayList.size());
            int i = 0;
            for (Object obj2 : iterable) {
                int i2 = i + 1;
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each entity gets its index in the picked list and an empty string as its third
                // value. For example, three Uris give indices 0, 1 and 2.
                arrayList2.add(new ImageUrlEntity(i, (Uri) obj2, ""));
                i = i2;
            }
            Iterator entityIterator = arrayList2.iterator();
            while (entityIterator.hasNext()) {
                ImageUrlEntity imageUrlEntity = (ImageUrlEntity) entityIterator.next();
                // A Uri that cannot be turned into a file stops the whole pass. Later files are
                // not uploaded and the images list is left unchanged, but uploads already started
                // for earlier entities keep going.
                File file = UriUtils.uri2File(imageUrlEntity.getPath());
                if (file == null) {
                    ((EditProfileBinding) this.activity.getBinding()).root.post(new UploadFailedRunnable(this.activity));
                    ToastUtils.showToast("图片上传失败");
                    return;
                } else if (file.length() > 15728640L) {
                    // Files over 15 MB are rejected.
                    ((EditProfileBinding) this.activity.getBinding()).root.post(new PostedTask(this.activity, 2));
                    // As in the null case, an oversized file ends the pass before anything is
                    // added to images.
                    ToastUtils.showToast("文件太大了,请调整文件大小后上传");
                    return;
                } else {
                    // Each upload callback gets its own entity and the full list of new entities,
                    // so it can relate its result to the other uploads.
                    UploadManager.Holder.INSTANCE.upload(imageUrlEntity.getPath(), false, new ImageUploadCallback(imageUrlEntity, arrayList2, this.activity));
                }
            }
            ArrayList arrayList3 = this.activity.images;
            // removeLast throws NoSuchElementException on an empty list, so images must hold at
            // least one entry. That last entry is taken off here and may be put back at the end.
            ImageUrlEntity imageUrlEntity2 = (ImageUrlEntity) kotlin.collections.CollectionsKt.removeLast(arrayList3);
            arrayList3.size();
            arrayList3.addAll(arrayList2);
            // For example, [a, b, last] plus two new images gives [a, b, n1, n2]. Its size of 4 is
            // under 6, so it becomes [a, b, n1, n2, last].
            if (arrayList3.size() < 6) {
                arrayList3.add(imageUrlEntity2);
            }
            RecyclerView.Adapter imageAdapter = this.activity.adapter;
            if (imageAdapter != null) {
                // The whole data set is refreshed because entries were both removed and inserted.
                imageAdapter.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
