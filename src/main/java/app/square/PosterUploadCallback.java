/*
 * Upload listener for one picked image of a poster. It records the outcome on that image item,
 * then asks the activity to check whether every upload in the list has finished. A failure sets
 * the item's accessUrl to "-1". A success stores the returned access URL.
 */
package app.square;

import android.net.Uri;

import com.star.cosmo.square.ui.PublishPosterActivity;

import images.LocalImageItem;
import upload.UploadListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PosterUploadCallback implements UploadListener {
    public final LocalImageItem moment;
    public final ArrayList<LocalImageItem> images;
    public final PublishPosterActivity activity;

    public PosterUploadCallback(LocalImageItem moment, ArrayList<LocalImageItem> arrayList, PublishPosterActivity publishPosterActivity) {
        this.moment = moment;
        this.images = arrayList;
        this.activity = publishPosterActivity;
    }

    @Override
    public final void onError(Throwable th, String str) {
        LocalImageItem localImageItem = this.moment;
        localImageItem.getClass();
        // Failure is marked with "-1" and then goes through the same completion check as a
        // success.
        localImageItem.accessUrl = "-1";
        PublishPosterActivity.checkUploadsFinished(this.images, this.activity);
    }

    @Override
    public final void onSuccess(Uri originPath, String accessUrl) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        LocalImageItem localImageItem = this.moment;
        localImageItem.getClass();
        localImageItem.accessUrl = accessUrl;
        // The check runs after each upload, so the last upload to report, success or failure, is
        // the one that sees the whole list settled.
        PublishPosterActivity.checkUploadsFinished(this.images, this.activity);
    }
}
