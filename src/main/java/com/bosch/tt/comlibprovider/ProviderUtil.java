package com.bosch.tt.comlibprovider;

/**
 * Tells on which platform the library runs, to pick the native library to load.
 */
public final class ProviderUtil {

  private ProviderUtil() { }

  /**
   * Returns true on an Android runtime (the Dalvik/ART virtual machine).
   */
  public static boolean isAndroid() {
    String vmName = System.getProperty("java.vm.name");
    return vmName != null && vmName.contains("Dalvik");
  }
}
