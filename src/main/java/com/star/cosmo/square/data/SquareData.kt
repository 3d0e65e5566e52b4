package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName
import com.star.cosmo.common.ktx.Navi

/** The author of a moment, as the moment lists give it. */
data class SimpleUserInfo(
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("avatar") val avatar: String = "",
    @SerializedName("gender") val gender: Int = 0,
)

/**
 * One moment of the square. type: 1 images, 2 video, 3 text; images holds the uploaded urls
 * joined by commas. alreadyAttentionFlag: 1 the viewer follows the author, 2 not.
 */
data class MomentsDetails(
    @SerializedName("moments_id") val momentsId: Int = 0,
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("content") val content: String = "",
    @SerializedName("type") val type: Int = 3,
    @SerializedName("images") val images: String = "",
    @SerializedName("video") val video: String = "",
    @SerializedName("thumbsup_num") var thumbsupNum: Int = 0,
    @SerializedName("comment_num") var commentNum: Int = 0,
    @SerializedName("is_thumbsup") var isThumbsup: Int = 0,
    @SerializedName("already_attention_flag") var alreadyAttentionFlag: Int = 2,
    @SerializedName("is_mine") val isMine: Boolean = false,
    @SerializedName("create_time") val createTime: String = "",
    @SerializedName("user_info") val simpleUserInfo: SimpleUserInfo = SimpleUserInfo(),
) {
    /** The image urls of an image moment, built from images by buildImageUrls. */
    @Transient
    var imageUrls: List<String> = emptyList()

    fun buildImageUrls() {
        imageUrls = if (type == 1) images.split(",").filter { it.isNotBlank() } else emptyList()
    }
}

/** One page of moments. */
data class MomentsList(
    @SerializedName("list") val momentsDetailsList: List<MomentsDetails>? = null,
    @SerializedName("total") val total: Int = 0,
)

/** page, page_size, and the user whose moments are asked for (0: everybody's). */
data class MomentListParam(
    @SerializedName("page") val page: Int,
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("user_id") val userId: Int,
)

/** A change of a moment, told to the lists that show it: eventId says which kind. */
data class SquareEvent(val eventId: Int, val momentsId: Int, val any: Any?)

data class BannerListItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("image") val image: String = "",
    @SerializedName("navi") val navi: Navi = Navi(),
)

class BannerList : ArrayList<BannerListItem>()

data class ThumbsupParam(@SerializedName("moments_id") val momentsId: Int)

/** A comment on a moment; reUserId is the user it answers, 0 for none. */
data class Comment(
    @SerializedName("comment_id") val commentId: Int = 0,
    @SerializedName("moments_id") val momentsId: Int = 0,
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("user_nikename") val userNikename: String = "",
    @SerializedName("user_avatar") val userAvatar: String = "",
    @SerializedName("comment_content") val commentContent: String = "",
    @SerializedName("re_user_id") val reUserId: Int = 0,
    @SerializedName("re_user_nikename") val reUserNikename: String = "",
    @SerializedName("create_time") val createTime: String = "",
    @SerializedName("is_mine") val isMine: Boolean = false,
)

data class CommentListData(
    @SerializedName("list") val list: List<Comment>? = null,
    @SerializedName("total") val total: Int = 0,
)

data class PublishCommentParam(
    @SerializedName("comment_content") val content: String,
    @SerializedName("moments_id") val momentsId: Int,
    @SerializedName("re_user_id") val reUserId: Int,
    @SerializedName("re_comment_id") val reCommentId: Int,
)

/**
 * A moment to publish: type 1 images, 2 video, 3 text; images holds the uploaded urls joined by
 * commas (the video's url for a video); status is sent as "1" by the publish screen.
 */
data class PublishMoment(
    @SerializedName("content") val content: String,
    @SerializedName("images") val images: String,
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: Int,
    @SerializedName("video") val video: String,
)
