// Stand-in for DialogX 0.0.50's top-level SELECT_MODE (served DialogX 0.0.49 has only
// BottomMenu.SELECT_MODE): the selection mode of a MessageMenu.
package com.kongzue.dialogx.interfaces;

public enum SELECT_MODE {
    NONE, SINGLE, MULTIPLE
}
