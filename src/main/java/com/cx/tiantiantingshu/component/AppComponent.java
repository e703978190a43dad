/*
 * Declares no members; XApplication supplies an empty anonymous implementation.
 */
package com.cx.tiantiantingshu.component;

public interface AppComponent {
}
