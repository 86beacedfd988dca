// Stand-in (stubs/) for libGDX's Android backend, which needs EGL and a GPU that no machine here has.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.res.AssetManager;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Stand-in for libGDX's Android backend activity (the real one needs EGL and a GPU, which no
 * machine here has). The listener runs on libGDX's real HeadlessApplication, on its own thread as
 * on a phone's GL thread: create() when the activity first resumes, then render() frame after
 * frame, pause()/resume() with the activity, dispose() when it is destroyed. The renderer is a
 * no-op GL20; Gdx.graphics reports the game view's size, Gdx.files.internal reads the app's
 * assets, and touches on the game view reach the listener's input processor before the next
 * frame, with Gdx.input reporting them in view pixels, y down.
 */
public class AndroidApplication extends Activity {
	private ApplicationListener listener;
	private HeadlessApplication application;
	private View view;
	private final TouchInput touches = new TouchInput();

	public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		view = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				final int action = event.getActionMasked();
				final int x = (int) event.getX(), y = (int) event.getY();
				if (application != null) {
					application.postRunnable(new Runnable() {
						@Override
						public void run() {
							touches.touch(action, x, y);
						}
					});
				}
				return true;
			}
		};
		return view;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (application == null) {
			start();
		} else {
			application.postRunnable(new Runnable() {
				@Override
				public void run() {
					listener.resume();
				}
			});
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (application != null) {
			application.postRunnable(new Runnable() {
				@Override
				public void run() {
					listener.pause();
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (application != null) {
			application.exit();
		}
	}

	private void start() {
		final AssetManager assets = getAssets();
		final GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] { GL20.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "glCreateShader":
					case "glCreateProgram":
						return 1;
					case "glGetShaderiv":
					case "glGetProgramiv":
						((IntBuffer) args[2]).put(0, 1);
						return null;
					case "glGetShaderInfoLog":
					case "glGetProgramInfoLog":
					case "glGetString":
					case "glGetActiveAttrib":
					case "glGetActiveUniform":
						return "";
					}
					Class<?> type = method.getReturnType();
					return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
				});
		application = new HeadlessApplication(listener) {
			@Override
			protected void mainLoop() {
				// The headless constructor set its own mocks; on the loop thread, before create(),
				// the game view's size, touches and the app's assets take their place.
				final Files files = Gdx.files;
				Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class[] { Files.class },
						(proxy, method, args) -> method.getName().equals("internal")
								? new AssetFileHandle(assets, (String) args[0])
								: method.invoke(files, args));
				Gdx.graphics = new MockGraphics() {
					@Override
					public int getWidth() {
						return view.getWidth();
					}

					@Override
					public int getHeight() {
						return view.getHeight();
					}
				};
				Gdx.input = touches;
				Gdx.gl = Gdx.gl20 = gl;
				super.mainLoop();
			}
		};
	}

	/** Touch state of the game view, kept on the render thread. */
	static class TouchInput extends MockInput {
		private InputProcessor processor;
		private int x, y;
		private boolean touched;

		void touch(int action, int x, int y) {
			this.x = x;
			this.y = y;
			touched = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
			if (processor == null) {
				return;
			}
			if (action == MotionEvent.ACTION_DOWN) {
				processor.touchDown(x, y, 0, 0);
			} else if (action == MotionEvent.ACTION_MOVE) {
				processor.touchDragged(x, y, 0);
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				processor.touchUp(x, y, 0, 0);
			}
		}

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getY() {
			return y;
		}

		@Override
		public boolean isTouched() {
			return touched;
		}

		@Override
		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}

		@Override
		public InputProcessor getInputProcessor() {
			return processor;
		}
	}

	/** An internal file read from the app's assets, as on a phone. */
	static class AssetFileHandle extends FileHandle {
		private final AssetManager assets;

		AssetFileHandle(AssetManager assets, String path) {
			super(path, Files.FileType.Internal);
			this.assets = assets;
		}

		@Override
		public FileHandle child(String name) {
			return new AssetFileHandle(assets, path().isEmpty() ? name : path() + "/" + name);
		}

		@Override
		public FileHandle parent() {
			String parent = file.getParent();
			return new AssetFileHandle(assets, parent == null ? "" : parent);
		}

		@Override
		public InputStream read() {
			try {
				return assets.open(path());
			} catch (IOException e) {
				throw new GdxRuntimeException("Error reading asset: " + path(), e);
			}
		}
	}
}
