/*
 * A Guava Supplier whose get always throws IllegalStateException instead of returning.
 */
package com.valmenex;

import com.google.common.base.Supplier;

public final class ThrowingSupplier implements Supplier {

    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
