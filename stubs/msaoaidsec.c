/* Stand-in for the native library msaoaidsec, which is not to be had: empty, so that
 * System.loadLibrary("msaoaidsec") in MainApplication loads on the JVM. */
