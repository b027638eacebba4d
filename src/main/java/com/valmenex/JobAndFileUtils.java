/*
 * Static wrappers that set JobInfo.Builder constraints and create temporary files with java.nio.
 */
package com.valmenex;

import android.app.job.JobInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public abstract class JobAndFileUtils {
    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    public static Path createTempFileIn(Path directory, FileAttribute[] attributes) throws IOException {
        // The file name starts with "FileBackedOutputStream". Because the suffix is null,
        // Files.createTempFile adds ".tmp", and it applies the attributes atomically when it
        // creates the file.
        return Files.createTempFile(directory, "FileBackedOutputStream", null, attributes);
    }

    public static Set ownerOnlyPermissions() {
        // Owner may read and write, and group and others get nothing.
        // PosixFilePermissions.asFileAttribute can wrap this Set for createTempFileIn.
        return PosixFilePermissions.fromString("rw-------");
    }
}
