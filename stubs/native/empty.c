/* Stand-in for a native library that the app loads but whose functions nothing here needs: an empty library, so that System.loadLibrary succeeds. */
