/*
 * A ViewBinding whose getRoot returns null; it keeps no view references.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AlertTopBigBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
