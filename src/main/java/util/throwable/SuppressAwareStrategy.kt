package util.throwable

import platform.PlatformSupport

open class SuppressAwareStrategy : PlatformSupport() {
  object SdkVersion {
    // SDK level read reflectively; null when unavailable or not positive
    @JvmField
    val SDK_INT: Int? = run {
      val version = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
      } catch (_: Throwable) {
        null
      }
      if (version != null && version > 0) version else null
    }
  }

  /**
   * An unknown SDK level counts as new enough, so the native path is used.
   */
  fun isSdkAtLeast(sdkInt: Int): Boolean {
    val version = SdkVersion.SDK_INT
    return version == null || version >= sdkInt
  }

  override fun addSuppressed(cause: Throwable, exception: Throwable) {
    // Needs API level 19 to call Throwable.addSuppressed
    if (isSdkAtLeast(19)) {
      cause.addSuppressed(exception)
    } else {
      super.addSuppressed(cause, exception)
    }
  }
}
