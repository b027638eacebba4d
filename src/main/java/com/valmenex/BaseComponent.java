/*
 * Empty abstract base class; it declares no members and gives subclasses no behavior.
 */
package com.valmenex;

public abstract class BaseComponent {
}
