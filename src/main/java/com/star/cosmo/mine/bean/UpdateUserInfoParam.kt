package com.star.cosmo.mine.bean

/**
 * Body of v1/user/updatePersonalInfo; its fields come with the screens that set them.
 */
class UpdateUserInfoParam
