// Stand-in for DialogX's IOSStyle (com.kongzue.dialogx.style, artifact DialogXIOSStyle), not served by any registry:
// only the members this app calls. DialogX itself is served; this style draws with the served MaterialStyle's layouts
// (the iOS look and its resources are not rebuilt).
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {
    public static IOSStyle style() {
        return new IOSStyle();
    }
}
