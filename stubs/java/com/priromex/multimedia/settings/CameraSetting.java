// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.multimedia.settings;

import com.priromex.common.enums.MimeType;

import java.util.Set;

/** What the picker's camera may record. */
public class CameraSetting {
    Set<MimeType> mimeTypes = MimeType.ofAll();

    public CameraSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }
}
