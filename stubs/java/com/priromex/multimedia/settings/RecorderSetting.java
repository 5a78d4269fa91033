// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.multimedia.settings;

/** The picker's sound recorder, with its default settings. */
public class RecorderSetting {
}
