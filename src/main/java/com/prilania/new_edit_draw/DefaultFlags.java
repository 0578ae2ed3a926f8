/*
 * Holds a single shared, boxed true value, exposed as ENABLED.
 */
package com.prilania.new_edit_draw;

public final class DefaultFlags {
    public static final Boolean ENABLED = Boolean.TRUE;
}
