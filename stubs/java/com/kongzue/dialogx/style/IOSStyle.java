// Stand-in for DialogX's IOSStyle (artifact DialogXIOSStyle, not served here): the app sets it as
// DialogX's global style; here it is DialogX's own MaterialStyle under that name.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {
}
