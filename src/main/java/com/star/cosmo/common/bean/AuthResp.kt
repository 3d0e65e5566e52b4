package com.star.cosmo.common.bean

/** WeChat's answer to sns/oauth2/access_token. Nothing in the app reads its fields. */
class AuthResp
