/*
 * Implements ViewBinding with no bound views, fields or factory methods; getRoot always returns
 * null.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class GameInflateSingleSliderBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
