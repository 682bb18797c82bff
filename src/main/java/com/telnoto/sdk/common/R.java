package com.telnoto.sdk.common;

/**
 * R definitions for common module.
 */

public final class R {
  private R() {}
}
