package com.huawei.hmf.tasks;

/** Stands in for Huawei HMF tasks' failure callback (com.huawei.hmf:tasks, not served here). */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
