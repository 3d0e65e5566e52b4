/*
 * Click handler that publishes a poster. It rejects empty text and takes the image items from the
 * adapter, dropping a trailing add button. It publishes only when the activity says all uploads
 * are done or no images were picked; otherwise it shows a wait toast. The moment sent carries the
 * text, the uploaded URLs joined by commas, and a type: 1 for images, 2 for video, 3 for text
 * only. It is launched as a coroutine in the view model's scope.
 */
package app.square;
import kotlin.collections.EmptyList;

import android.view.View;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.square.data.PublishMoment;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.star.cosmo.square.ui.PublishPosterViewModel;

import images.LocalImagesAdapter;
import databinding.ActivityPublishPosterBinding;
import images.LocalImageItem;
import toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class PublishPosterClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final ActivityPublishPosterBinding $this_withActivity;
    public final PublishPosterActivity activity;

    public PublishPosterClick(ActivityPublishPosterBinding activityPublishPosterBinding, PublishPosterActivity publishPosterActivity) {
        super(1);
        this.$this_withActivity = activityPublishPosterBinding;
        this.activity = publishPosterActivity;
    }

    @Override
    public final Unit invoke(View it) {
        List imageUrls;
        Intrinsics.checkNotNullParameter(it, "it");
        CharSequence text = this.$this_withActivity.contentEditText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        if (text.length() == 0) {
            ToastUtils.showToast("发布的内容不能为空");
        } else {
            PublishPosterActivity publishPosterActivity = this.activity;
            LocalImagesAdapter localImagesAdapter = publishPosterActivity.localImagesAdapter;
            // The adapter is set up later by the activity. Reading it before then throws an
            // uninitialized-property exception.
            if (localImagesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            // The copy lets the add button be removed without changing the adapter's own list.
            List<LocalImageItem> data = new ArrayList<>(localImagesAdapter.getData());
            // last() throws on an empty list, so the adapter must hold at least one item, such as
            // the add button alone when no image is picked.
            if (((LocalImageItem) kotlin.collections.CollectionsKt.last(data)).isAddButton) {
                kotlin.collections.CollectionsKt.removeLast(data);
            }
            // With no images the upload state is not checked, so a text-only post goes out at
            // once.
            if (publishPosterActivity.allUploaded || data.isEmpty()) {
                if (data.isEmpty()) {
                    imageUrls = EmptyList.INSTANCE;
                } else {
                    ArrayList<String> arrayList = new ArrayList<>(data.size());
                    for (LocalImageItem localImageItem : data) {
                        // Items with an empty accessUrl are left out of the URL list.
                        if (!localImageItem.accessUrl.isEmpty()) {
                            arrayList.add(localImageItem.accessUrl);
                        }
                    }
                    imageUrls = arrayList;
                }
                com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(publishPosterActivity.getLoadingView(), true);
                PublishPosterViewModel publishPosterViewModel = (PublishPosterViewModel) publishPosterActivity.viewModel.getValue();
                String content = text.toString();
                publishPosterViewModel.getClass();
                Intrinsics.checkNotNullParameter(content, "content");
                // 1: images, 2: video, 3: text only
                int i = (!imageUrls.isEmpty()) ? !publishPosterActivity.lastSelectionIsVideo ? 1 : 2 : 3;
                // Two image URLs a and b become "a,b", with type 1, or type 2 when the last
                // selection was a video. An empty URL list sends type 3. The other fields are
                // fixed as "1" and "".
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(publishPosterViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PublishMomentAction(publishPosterViewModel, new PublishMoment(content, MainKt.concatByComma(imageUrls), "1", i, ""), null));
            } else {
                ToastUtils.showToast("还没上传完毕,请稍后");
            }
        }
        return Unit.INSTANCE;
    }
}
