package io.privonor.protection.core;

/**
 * An item of the protection core, with its priority in {@link #b}.
 */
public final class y {
    public int b;
}
