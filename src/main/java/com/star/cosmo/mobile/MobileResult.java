package com.star.cosmo.mobile;

/**
 * The payload of the account changes proved by a code (new phone, log-off); the callers read only
 * the reply's code.
 */
public final class MobileResult {
}
