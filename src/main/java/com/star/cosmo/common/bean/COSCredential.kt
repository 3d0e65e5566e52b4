package com.star.cosmo.common.bean

/** The temporary storage credential of /v1/sts/getCredential. Nothing in the app reads its fields. */
class COSCredential
