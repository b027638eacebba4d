/*
 * Empty final class with no fields or methods; it carries no state or behavior.
 */
package com.valmenex;

public final class Placeholder {
}
