/*
 * Failure listener for Huawei tasks that drops the exception, so a failed task ends with no
 * effect.
 */
package com.valmenex;

import com.huawei.hmf.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
    }
}
