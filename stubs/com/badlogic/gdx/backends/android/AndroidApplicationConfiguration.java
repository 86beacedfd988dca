// Stand-in (stubs/) for libGDX's Android backend, which needs EGL and a GPU that no machine here has.
package com.badlogic.gdx.backends.android;

/**
 * Stand-in for libGDX's Android backend configuration (the real backend needs EGL and a GPU, which
 * no machine here has). The no-op renderer of AndroidApplication takes any GL version.
 */
public class AndroidApplicationConfiguration {
	public boolean useGL30 = false;
}
