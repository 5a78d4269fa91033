// Stand-in for the multimedia picker's fragment back handling (com.priromex.multimedia, not served here), written from the app's calls.
package com.priromex.multimedia.listener;

/** A fragment that may consume the Back key. */
public interface HandleFragmentInterface {
    /** True when the fragment consumed Back. */
    boolean onBackPressed();
}
