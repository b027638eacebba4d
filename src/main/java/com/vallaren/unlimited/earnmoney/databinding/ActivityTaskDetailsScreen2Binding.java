package com.vallaren.unlimited.earnmoney.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityTaskDetailsScreen2Binding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
