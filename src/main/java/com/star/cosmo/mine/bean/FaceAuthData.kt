package com.star.cosmo.mine.bean

/**
 * Reply of `v1/login/getAdvFaceId`: the face-check order the server opened for the name and ID
 * number, handed to the face-verify SDK.
 */
data class FaceAuthData(
    val face_id: String? = null,
    val order_no: String? = null,
    val user_id: String? = null,
)
