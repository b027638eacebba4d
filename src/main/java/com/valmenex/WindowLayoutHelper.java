/*
 * Two static wrappers. One builds a MediaSessionManager.RemoteUserInfo from a package name, pid
 * and uid; the other sets a window's display-cutout layout mode.
 */
package com.valmenex;

import android.media.session.MediaSessionManager;
import android.view.WindowManager;

public abstract class WindowLayoutHelper {

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attrs, int mode) {
        // Only the params object changes. The window picks up the mode once these params are
        // applied to it.
        attrs.layoutInDisplayCutoutMode = mode;
    }
}
