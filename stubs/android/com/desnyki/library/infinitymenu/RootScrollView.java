// Stand-in for the infinity menu's RootScrollView: the scroll view holding the bars that open
// a ChildScrollView menu.
package com.desnyki.library.infinitymenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class RootScrollView extends ScrollView {

    public RootScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
