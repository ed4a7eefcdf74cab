/*
 * Stand-in for Material's CarouselLayoutManager, which the Material version that Debian's aapt can
 * compile (1.2.1) does not have. It lays items out in a plain horizontal row and holds only the
 * members the app's carousel helpers call.
 */
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.carousel.CarouselOffset;

public class CarouselLayoutManager extends LinearLayoutManager {
    /**
     * Where the carousel's items start and end along its main axis.
     */
    public final CarouselOffset offset = new CarouselOffset(0, this, 0);

    public CarouselLayoutManager(Context context) {
        // Plain row here; Material's carousel masks items.
        super(context, HORIZONTAL, false);
    }

    public boolean isHorizontal() {
        return getOrientation() == HORIZONTAL;
    }
}
