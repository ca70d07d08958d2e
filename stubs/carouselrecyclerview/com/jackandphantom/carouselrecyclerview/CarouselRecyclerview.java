// Stand-in for CarouselRecyclerview (the library is not served here): written from the project's
// calls, which only inflate it from a layout.
package com.jackandphantom.carouselrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list of cards. */
public class CarouselRecyclerview extends RecyclerView {
    public CarouselRecyclerview(Context context) {
        this(context, null);
    }

    public CarouselRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain horizontal LinearLayoutManager: the cards get none of the library's carousel
        // scaling.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }
}
