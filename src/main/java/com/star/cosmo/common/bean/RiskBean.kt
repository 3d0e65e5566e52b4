package com.star.cosmo.common.bean

/** The account's risk state of /v1/user/risk. Nothing in the app reads its fields. */
class RiskBean
