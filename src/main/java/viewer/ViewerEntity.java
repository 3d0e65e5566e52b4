/*
 * Media item for the viewer that holds an id, a URL and a video flag, with equality over all its
 * fields.
 */
package viewer;

import app.viewer.MediaItem;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodes;

public final class ViewerEntity implements MediaItem {
    /**
     * The only mutable field. Changing it after the entity is placed in a hash-based collection
     * breaks lookups, since equals and hashCode both use it.
     */
    public long id;
    public final String url;
    public final boolean subsampling;
    public final String desc;
    public final boolean isVideo;

    public ViewerEntity(long id, String url, boolean isVideo) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.url = url;
        // The constructor always sets subsampling to false and desc to empty.
        this.subsampling = false;
        this.desc = "";
        this.isVideo = isVideo;
    }

    // 3 = video, 2 = subsampled image, 1 = plain image
    @Override
    public final int getType() {
        // Since subsampling is always false here, only 3 (video) or 1 occurs; for example, isVideo
        // false gives 1.
        return isVideo ? 3 : subsampling ? 2 : 1;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final ViewerEntity getInfo() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewerEntity)) {
            return false;
        }
        ViewerEntity other = (ViewerEntity) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (subsampling != other.subsampling) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, other.desc)) {
            return false;
        }
        return isVideo == other.isVideo;
    }

    @Override
    public final int hashCode() {
        // The id is folded to 32 bits by xoring its two halves (id 1 gives 1), then multiplied by
        // 31 (giving 31) before url is combined in.
        int result = HashCodes.combine(url, (int) (id ^ (id >>> 32)) * 31, 31);
        result = (result + (subsampling ? 1 : 0)) * 31;
        result = HashCodes.combine(desc, result, 31);
        // isVideo adds 1 with no final multiply.
        return result + (isVideo ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ViewerEntity(id=" + id + ", url=" + url + ", subsampling=" + subsampling + ", desc=" + desc + ", isVideo=" + isVideo + ")";
    }
}
