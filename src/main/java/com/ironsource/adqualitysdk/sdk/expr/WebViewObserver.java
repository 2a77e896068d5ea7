package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewObserver extends BaseObserver {
	static int lastIndex;

	static int nextIndex = 1;

	private static String placeholder() {
		int slot = lastIndex + 83;
		nextIndex = slot % 128;
		int parity = slot % 2;
		int slot2 = nextIndex + 1;
		lastIndex = slot2 % 128;
		if (slot2 % 2 != 0) {
			try {
				int length = ((Object[]) null).length;
				return null;
			} catch (Throwable ex) {
				throw ex;
			}
		} else {
			return null;
		}
	}

	@Override
	protected final String getLabel(Object object) {
		int slot = nextIndex + 41;
		lastIndex = slot % 128;
		int parity = slot % 2;
		String s = placeholder();
		int slot2 = lastIndex + 11;
		nextIndex = slot2 % 128;
		int parity2 = slot2 % 2;
		return s;
	}

	WebViewConfig config;
	private final Map<WebView, WebViewTracker> webViewStates = new WeakHashMap<>();
	private final Map<View, WebViewObserver> scannedViews = new WeakHashMap<>();
	private final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();
	private View.OnLayoutChangeListener layoutListener;
	private LayoutAttachListener attachListener;

	Class targetClass;
	final List<View> pendingViews = new ArrayList<>();
	private ViewFilter viewFilter;

	WebViewObserver(JSONObject object, ViewFilter filter) {
		this.config = new WebViewConfig();
		configure(object, filter);
		setupListeners();
	}

	final void configure(JSONObject object, ViewFilter filter) {
		this.config = new WebViewConfig(object);
		this.viewFilter = filter;
		int slot = lastIndex + 115;
		nextIndex = slot % 128;
		if ((slot % 2 == 0 ? 23 : 88) != 23) {
			return;
		}
		try {
			((WebViewObserver) null).superHashCode();
		} catch (Throwable ex) {
			throw ex;
		}
	}

	private void setupListeners() {
		WebViewObserver outer = this;
		this.layoutListener = new View.OnLayoutChangeListener() {
			private static char base = '\u0005';
			private static char[] table = {};
			private static int lastIndex;
			private static int nextIndex = 1;

			@Override
			public final void onLayoutChange(View view, int left, int top, int right, int bottom,
					int oldLeft, int oldTop, int oldRight, int oldBottom) {
				int slot = lastIndex + 77;
				nextIndex = slot % 128;
				int parity = slot % 2 == 0 ? 1 : 0;
				try {
					if (parity != 1) {
						outer.trackView(view);
					} else {
						outer.trackView(view);
						int length = ((Object[]) null).length;
					}
				} catch (Throwable ex) {
					Logger.log(decodeString((byte) ((ViewConfiguration.getTouchSlop() >> 8) + 41), "",
							14 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
							decodeString((byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 37), "",
							(ViewConfiguration.getJumpTapTimeout() >> 16) + 23).intern(), ex, false);
				}
			}

			// Decodes an obfuscated string constant using a character table.
			private static String decodeString(byte key, String text, int length) {
				char[] chars = (char[]) (text != null ? text.toCharArray() : text);
				synchronized (DecoderStateI.lock) {
					char[] localTable = table;
					char modulus = base;
					char[] out = new char[length];

					if (length % 2 != 0) {
						length--;
						out[length] = (char) (chars[length] - key);
					}

					if (length > 1) {
						DecoderStateI.index = 0;
						while (DecoderStateI.index < length) {
							DecoderStateI.first = chars[DecoderStateI.index];
							DecoderStateI.second = chars[DecoderStateI.index + 1];

							if (DecoderStateI.first == DecoderStateI.second) {
								out[DecoderStateI.index] = (char) (DecoderStateI.first - key);
								out[DecoderStateI.index + 1] = (char) (DecoderStateI.second - key);
							} else {
								DecoderStateI.row1 = DecoderStateI.first / modulus;
								DecoderStateI.col1 = DecoderStateI.first % modulus;
								DecoderStateI.row2 = DecoderStateI.second / modulus;
								DecoderStateI.col2 = DecoderStateI.second % modulus;

								if (DecoderStateI.col1 == DecoderStateI.col2) {
									DecoderStateI.row1 = (DecoderStateI.row1 + modulus - 1) % modulus;
									DecoderStateI.row2 = (DecoderStateI.row2 + modulus - 1) % modulus;
									int idx1 = DecoderStateI.row1 * modulus + DecoderStateI.col1;
									int idx2 = DecoderStateI.row2 * modulus + DecoderStateI.col2;
									out[DecoderStateI.index] = localTable[idx1];
									out[DecoderStateI.index + 1] = localTable[idx2];
								} else if (DecoderStateI.row1 == DecoderStateI.row2) {
									DecoderStateI.col1 = (DecoderStateI.col1 + modulus - 1) % modulus;
									DecoderStateI.col2 = (DecoderStateI.col2 + modulus - 1) % modulus;
									int idx1 = DecoderStateI.row1 * modulus + DecoderStateI.col1;
									int idx2 = DecoderStateI.row2 * modulus + DecoderStateI.col2;
									out[DecoderStateI.index] = localTable[idx1];
									out[DecoderStateI.index + 1] = localTable[idx2];
								} else {
									int idx1 = DecoderStateI.row1 * modulus + DecoderStateI.col2;
									int idx2 = DecoderStateI.row2 * modulus + DecoderStateI.col1;
									out[DecoderStateI.index] = localTable[idx1];
									out[DecoderStateI.index + 1] = localTable[idx2];
								}
							}
							DecoderStateI.index += 2;
						}
					}

					return new String(out);
				}
			}
		};
		this.attachListener = new LayoutAttachListener() {
			@Override
			public final void attach(View view) {
				view.addOnLayoutChangeListener(outer.layoutListener);
				outer.layoutListeners.put(view, outer.layoutListener);
			}

			@Override
			public final void detach(View view) {
				view.removeOnLayoutChangeListener(outer.layoutListener);
				outer.layoutListeners.remove(view);
			}
		};
		LayoutRegistry.getInstance().addListener(this.attachListener);
		int slot = nextIndex + 45;
		lastIndex = slot % 128;
		if (slot % 2 != 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable ex) {
				throw ex;
			}
		}
	}

	final void release() {
		normalizeEntry(null);
		LayoutRegistry.getInstance().removeListener(this.attachListener);
		Set<View> views = new HashSet<>(this.layoutListeners.keySet());
		this.layoutListeners.clear();
		Iterator<View> iterator = views.iterator();
		while (iterator.hasNext()) {
			int slot = lastIndex + 15;
			nextIndex = slot % 128;
			if (slot % 2 != 0) {
				View view = iterator.next();
				view.removeOnLayoutChangeListener(this.layoutListener);
			} else {
				View view = iterator.next();
				view.removeOnLayoutChangeListener(this.layoutListener);
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable ex) {
					throw ex;
				}
			}
		}
		int slot = lastIndex + 105;
		nextIndex = slot % 128;
		if (slot % 2 == 0) {
			try {
				int i = 60 / 0;
			} catch (Throwable ex) {
				throw ex;
			}
		}
	}

	public final void trackView(View view) {
		try {
			if (this.targetClass == null) {
				int slot = nextIndex + 85;
				lastIndex = slot % 128;
				if (slot % 2 != 0) {
					this.targetClass = Class.forName(this.config.className);
					int length = ((Object[]) null).length;
				} else {
					this.targetClass = Class.forName(this.config.className);
				}
			}
			final Activity activity = ActivityTracker.getInstance().getCurrentActivity();
			if (activity == null) {
				return;
			}
			if (!this.config.excludedActivities.isEmpty()) {
				int slot = lastIndex + 49;
				nextIndex = slot % 128;
				Activity viewActivity;
				if (slot % 2 == 0) {
					viewActivity = ViewScanner.findActivity(view);
					int crash = 17 / 0;
				} else {
					viewActivity = ViewScanner.findActivity(view);
				}
				if (viewActivity != null
						&& this.config.excludedActivities.contains(viewActivity.getClass().getName())) {
					return;
				}
			}
			ThreadHelper.postToBackgroundThread(new ActionTask() {
				@Override
				public final void execute() {
					pendingViews.clear();
					scanViews(activity, view, targetClass,
							config.includeSubclasses, config.resourceIds, config.viewClasses, pendingViews);
					if (ViewScanner.isCollectable(view, targetClass, null, config.resourceIds, config.viewClasses)) {
						pendingViews.add(view);
					}
					final ArrayList<View> arrayList = new ArrayList<>(pendingViews);
					if (config.deferred) {
						ThreadHelper.postToUiThread(new ActionTask() {
							@Override
							public final void execute() {
								trackViews(arrayList);
							}
						});
						return;
					}
					trackViews(arrayList);
				}
			});
		} catch (Throwable ex) {
			float complexToFloat = TypedValue.complexToFloat(0);
			Log2.error(decryptString("", (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)) + 14).intern(), new StringBuilder()
					.append(decryptString("", (ViewConfiguration.getEdgeSlop() >> 16) + 20).intern())
					.append(this.config.className)
					.append(decryptString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3).intern())
					.append(ex.getLocalizedMessage()).toString());
		}
	}

	final void trackViews(List<View> list) {
		int slot = nextIndex + 53;
		lastIndex = slot % 128;
		int parity = slot % 2;
		int i = 0;
		while ((i < list.size() ? 12 : 97) == 12) {
			int slot2 = lastIndex + 1;
			nextIndex = slot2 % 128;
			if ((slot2 % 2 == 0 ? 51 : 38) != 38) {
				processView(list.get(i), config);
				i += 85;
			} else {
				processView(list.get(i), this.config);
				i += 1;
			}
		}
		int slot3 = lastIndex + 49;
		nextIndex = slot3 % 128;
		int parity3 = slot3 % 2;
	}

	static <E extends View> void scanViews(Activity activity, View view, Class<E> cls, boolean includeSubclasses, List<Integer> ids, List<String> classNames, List<E> out) {
		int slot = nextIndex + 55;
		lastIndex = slot % 128;
		if (slot % 2 != 0) {
			int i;
			try {
				((WebViewObserver) null).superHashCode();
				i = view != null ? 55 : 41;
			} catch (Throwable ex) {
				throw ex;
			}
			if (i == 55) {
				ViewScanner.collectViews(view, cls, false, includeSubclasses, ids, classNames, out);
				return;
			}
		} else if ((view != null ? 0 : 1) == 0) {
			ViewScanner.collectViews(view, cls, false, includeSubclasses, ids, classNames, out);
			return;
		}
		ViewScanner.collectActivityViews(activity, cls, includeSubclasses, ids, classNames, out);
		int slot2 = nextIndex + 37;
		lastIndex = slot2 % 128;
		if ((slot2 % 2 != 0 ? 20 : 81) != 81) {
			try {
				((WebViewObserver) null).superHashCode();
			} catch (Throwable ex) {
				throw ex;
			}
		}
	}

	private void processView(View view, WebViewConfig config) {
		if (shouldTrack(view)) {
			if (config.useCache) {
				if (this.scannedViews.get(view) == null) {
					this.scannedViews.put(view, this);
					onClose(new JSONObject(), view, null);
					return;
				}
				if (config.reloadOnChange) {
					onClose(new JSONObject(), view, null);
				}
				int slot = lastIndex + 55;
				nextIndex = slot % 128;
				int parity = slot % 2;
				return;
			}
			List<WebView> webViews = new ArrayList<>();
			ViewScanner.collectViews(view, WebView.class, false, config.includeSubclasses,
					config.resourceIds, config.viewClasses, webViews);
			if (view instanceof WebView) {
				int slot2 = nextIndex + 3;
				lastIndex = slot2 % 128;
				if (slot2 % 2 != 0) {
					webViews.add((WebView) view);
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable ex) {
						throw ex;
					}
				} else {
					webViews.add((WebView) view);
				}
			}
			Iterator<WebView> iterator = webViews.iterator();
			while (iterator.hasNext()) {
				int slot3 = nextIndex + 29;
				lastIndex = slot3 % 128;
				int parity2 = slot3 % 2;
				WebView webView = iterator.next();
				if (this.scannedViews.get(webView) != null) {
					continue;
				}
				int slot4 = nextIndex + 73;
				lastIndex = slot4 % 128;
				int parity3 = slot4 % 2;
				if (webView.getClass().getName().startsWith(config.classPrefix)) {
					WebViewInjector injector = new WebViewInjector();
					this.webViewStates.put(webView, injector);
					List<String> list;
					if (TextUtils.isEmpty(config.delimitedNames)) {
						int slot5 = lastIndex + 37;
						nextIndex = slot5 % 128;
						int parity5 = slot5 % 2;
						list = null;
					} else {
						list = Arrays.asList(config.delimitedNames
								.split(decryptString("", 1 - TextUtils.getOffsetAfter("", 0)).intern()));
					}
					injector.init(config.interfaceName, list, config.useRecursion, config.allowRescan, config.clearBefore, config.injectScript);
					injector.setCallback(createCallback());
					injector.setView(webView);
					injector.setTag(Integer.toHexString(webView.hashCode()));
					this.scannedViews.put(webView, this);
				}
			}
		}
	}

	private ViewEventListener<WebView, Activity> createCallback() {
		WebViewObserver outer = this;
		Storage.Callback callback = new Storage.Callback() {
			@Override
			public final void onInit(JSONObject data, Object viewObj, Object activityObj) {
				WebView view = (WebView) viewObj;
				Activity activity = (Activity) activityObj;
				outer.onInit(data, view, activity);
			}

			@Override
			public final void onLoad(JSONObject data, Object viewObj, Object activityObj) {
				WebView view = (WebView) viewObj;
				Activity activity = (Activity) activityObj;
				outer.onLoad(data, view, activity);
			}

			@Override
			public final void onShow(JSONObject data, Object viewObj, Object activityObj) {
				WebView view = (WebView) viewObj;
				Activity activity = (Activity) activityObj;
				outer.onShow(data, view, activity);
			}

			@Override
			public final void onShow(JSONObject data, Object viewObj, Object value, Object activityObj) {
				WebView view = (WebView) viewObj;
				Activity activity = (Activity) activityObj;
				outer.onShow(data, view, value, activity);
			}

			@Override
			public final void onHide(JSONObject data, Object viewObj, Object activityObj) {
				WebView view = (WebView) viewObj;
				Activity activity = (Activity) activityObj;
				outer.onHide(data, view, activity);
			}

			@Override
			public final void onHide(JSONObject data, Object viewObj, Object value, Object activityObj) {
				WebView view = (WebView) viewObj;
				Activity activity = (Activity) activityObj;
				outer.onHide(data, view, value, activity);
			}

			@Override
			public final void onClose(JSONObject data, Object viewObj, Object activityObj) {
				WebView view = (WebView) viewObj;
				Activity activity = (Activity) activityObj;
				outer.onClose(data, view, activity);
			}

			@Override
			public final void onClose(JSONObject data, Object viewObj, Object value, Object activityObj) {
				WebView view = (WebView) viewObj;
				Activity activity = (Activity) activityObj;
				outer.onClose(data, view, value, activity);
			}
		};
		int slot2 = lastIndex + 75;
		nextIndex = slot2 % 128;
		if ((slot2 % 2 == 0 ? 0 : 1) != 0) {
			return callback;
		}
		try {
			int i = 56 / 0;
			return callback;
		} catch (Throwable ex) {
			throw ex;
		}
	}

	private boolean shouldTrack(View view) {
		if ((this.viewFilter == null ? 0 : 1) != 0) {
			if (!matchesPackage(view, this.config.allowedPackages) || !this.viewFilter.isAllowed(view)) {
				int slot = nextIndex + 115;
				lastIndex = slot % 128;
				if ((slot % 2 != 0 ? 80 : 33) != 80) {
					return false;
				}
				try {
					((WebViewObserver) null).superHashCode();
					return false;
				} catch (Throwable ex) {
					throw ex;
				}
			}
			return true;
		}
		int slot2 = nextIndex + 7;
		lastIndex = slot2 % 128;
		int parity = slot2 % 2;
		return true;
	}

	// True when the list is empty or the view's package starts with one of its entries.
	private static boolean matchesPackage(View view, List<String> packages) {
		int slot = lastIndex + 11;
		nextIndex = slot % 128;
		int parity = slot % 2;
		if (packages != null) {
			int slot2 = nextIndex + 71;
			lastIndex = slot2 % 128;
			int parity2 = slot2 % 2;
			if (!packages.isEmpty()) {
				int slot3 = nextIndex + 121;
				lastIndex = slot3 % 128;
				String packageName;
				Iterator<String> iterator;
				if (slot3 % 2 != 0) {
					packageName = view.getClass().getPackage().getName();
					iterator = packages.iterator();
					try {
						int i = 35 / 0;
					} catch (Throwable ex) {
						throw ex;
					}
				} else {
					packageName = view.getClass().getPackage().getName();
					iterator = packages.iterator();
				}
				while (iterator.hasNext()) {
					int slot4 = nextIndex + 3;
					lastIndex = slot4 % 128;
					int parity4 = slot4 % 2;
					String normalized = normalizeEntry(iterator.next());
					if (!TextUtils.isEmpty(normalized)) {
						int slot5 = nextIndex + 37;
						lastIndex = slot5 % 128;
						int parity5 = slot5 % 2;
						if (packageName.startsWith(normalized)) {
							int slot6 = lastIndex + 115;
							nextIndex = slot6 % 128;
							int parity6 = slot6 % 2;
							return true;
						}
					}
					int slot7 = lastIndex + 37;
					nextIndex = slot7 % 128;
					int parity7 = slot7 % 2;
				}
				return false;
			}
		}
		return true;
	}

	// Shortens a package entry to at most its first three segments.
	private static String normalizeEntry(String s) {
		int slot = lastIndex + 51;
		nextIndex = slot % 128;
		if ((slot % 2 == 0 ? 1 : 0) != 0) {
			boolean isEmpty = TextUtils.isEmpty(s);
			int i;
			try {
				int length = ((Object[]) null).length;
				i = !isEmpty ? 9 : 50;
			} catch (Throwable ex) {
				throw ex;
			}
			if (i != 9) {
				return null;
			}
		} else {
			if (TextUtils.isEmpty(s)) {
				return null;
			}
		}
		List<String> segments = Arrays.asList(s.split(decryptString("", KeyEvent.getDeadChar(0, 0) + 3).intern()));
		if ((segments.size() <= 3 ? 0 : 1) != 1) {
			int slot2 = lastIndex + 119;
			nextIndex = slot2 % 128;
			int parity = slot2 % 2;
			return s;
		}
		return TextUtils.join(decryptString("", 1 + TextUtils.getCapsMode("", 0, 0)).intern(), segments.subList(0, 3));
	}

	// Decodes an obfuscated string constant with a block cipher.
	private static String decryptString(String str, int i) {
		char[] charArray = (char[]) (str != null ? str.toCharArray() : str);

		synchronized (BlockState.lock) {
			char[] cArr = new char[charArray.length];

			BlockState.index = 0;

			char[] v = new char[2];

			while (BlockState.index < charArray.length) {
				v[0] = charArray[BlockState.index];
				v[1] = charArray[BlockState.index + 1];

				int sum = 0xE370;

				for (int round = 0; round < 16; round++) {
					v[1] -= (((v[0] << 4) + cipherKeyA) ^ (sum + v[0])) ^ ((v[0] >>> 5) + cipherKeyB);

					v[0] -= (((v[1] << 4) + cipherKeyD) ^ (sum + v[1])) ^ ((v[1] >>> 5) + cipherKeyC);

					sum -= 0x9E37;
				}
				cArr[BlockState.index] = v[0];
				cArr[BlockState.index + 1] = v[1];
				BlockState.index = BlockState.index + 2;
			}
			return new String(cArr, 0, i);
		}
	}

	private static char cipherKeyA = '\u1159';
	private static char cipherKeyB = '\uaee2';
	private static char cipherKeyC = '\uecc5';
	private static char cipherKeyD = '\u5842';

	private int superHashCode() {
		return super.hashCode();
	}

	public final class WebViewConfig {
		private String className;
		private String classPrefix;
		private String interfaceName;
		private String delimitedNames;
		private boolean useCache;
		private boolean reloadOnChange;
		boolean includeSubclasses;
		private boolean useRecursion;
		private boolean injectScript;
		private boolean allowRescan;
		boolean deferred;
		List<Integer> resourceIds = new ArrayList<>();
		private List<String> excludedActivities = new ArrayList<>();
		List<String> viewClasses = new ArrayList<>();
		private List<String> allowedPackages = new ArrayList<>();
		private boolean clearBefore;
		static int lastIndex;

		static int nextIndex = 1;

		private static int cipherKeyE;
		private static long cipherKeyG;

		// Decodes an obfuscated string constant by shifting, rotating and optionally reversing it.
		private static String decryptString(int length, int shift, String text, int offsetA, boolean reverse) {
			char[] chars = (char[]) (text != null ? text.toCharArray() : text);
			String result;
			synchronized (CipherState2.lock) {
				char[] table = new char[length];
				CipherState2.index = 0;
				while (CipherState2.index < length) {
					CipherState2.current = chars[CipherState2.index];
					table[CipherState2.index] = (char) (CipherState2.current + shift);
					table[CipherState2.index] = (char) (table[CipherState2.index] - keyShift);
					CipherState2.index = CipherState2.index + 1;
				}
				if (offsetA > 0) {
					CipherState2.rotation = offsetA;
					char[] copy = new char[length];
					System.arraycopy(table, 0, copy, 0, length);
					System.arraycopy(copy, 0, table, length - CipherState2.rotation, CipherState2.rotation);
					System.arraycopy(copy, CipherState2.rotation, table, 0, length - CipherState2.rotation);
				}
				if (reverse) {
					char[] copy = new char[length];
					CipherState2.index = 0;
					while (CipherState2.index < length) {
						copy[CipherState2.index] = table[length - CipherState2.index - 1];
						CipherState2.index = CipherState2.index + 1;
					}
					table = copy;
				}

				result = new String(table);

			}
			return result;
		}

		private static char cipherKeyF = '\u8c90';
		private static int keyShift = 30;

		// Decodes an obfuscated string constant with a keyed stream.
		private static String decryptKeyed(char seed, int adjust, String text, String keyB, String keyA) {
			char[] keyAChars = (char[]) (keyA != null ? keyA.toCharArray() : keyA);
			char[] keyBChars = (char[]) (keyB != null ? keyB.toCharArray() : keyB);
			char[] cipher = (char[]) (text != null ? text.toCharArray() : text);
			String result;
			synchronized (CipherState3.lock) {
				char[] state1 = keyAChars.clone();
				char[] state2 = keyBChars.clone();
				state1[0] = (char) (seed ^ state1[0]);
				state2[2] = (char) (state2[2] + adjust);
				int total = cipher.length;
				char[] plain = new char[total];
				CipherState3.index = 0;
				while (CipherState3.index < total) {
					int prev = (CipherState3.index + 2) % 4;
					int next = (CipherState3.index + 3) % 4;
					CipherState3.temp = (char) ((state1[CipherState3.index % 4] * 32718 + state2[prev]) % 65535);
					state2[next] = (char) ((state1[next] * 32718 + state2[prev]) / 65535);
					state1[next] = CipherState3.temp;
					plain[CipherState3.index] = (char) (cipher[CipherState3.index] ^ state1[next] ^ cipherKeyG ^ cipherKeyE ^ cipherKeyF);
					CipherState3.index = CipherState3.index + 1;
				}
				result = new String(plain);
			}
			return result;
		}

		public WebViewConfig() {
		}

		public WebViewConfig(JSONObject object) {
			int i1 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
			int i2 = 129 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			float pointLength = PointF.length(0.0F, 0.0F);
			setClassName(object.optString(decryptString(i1, i2,
					"",
					11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), false).intern()));
			setClassPrefix(object.optString(decryptString(Color.blue(0) + 13, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 129,
					"",
					TextUtils.indexOf("", '0', 0, 0) + 13, false).intern()));
			setInterfaceName(object.optString(decryptString(10 - (ViewConfiguration.getTapTimeout() >> 16),
					ExpandableListView.getPackedPositionChild(0L) + 133,
					"", 2 - View.resolveSize(0, 0), true).intern()));
			setClearBefore(object.optBoolean(decryptKeyed((char) (View.combineMeasuredStates(0, 0) + 41479),
					ViewConfiguration.getDoubleTapTimeout() >> 16,
					"",
					"\0\0\0\0", "").intern()));
			float maxVolume = AudioTrack.getMaxVolume();
			object.optBoolean(decryptKeyed((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 52976),
					View.MeasureSpec.getSize(0),
					"",
					"\0\0\0\0", "").intern());
			int i3 = 8 - ImageFormat.getBitsPerPixel(0);
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			setDelimitedNames(object.optString(decryptString(i3,
					135 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
					"", 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
					true).intern()));
			setUseCache(object.optBoolean(decryptString((KeyEvent.getMaxKeyCode() >> 16) + 10,
					(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 130,
					"", 4 - View.resolveSizeAndState(0, 0, 0),
					false).intern()));
			setReloadOnChange(object.optBoolean(decryptKeyed((char) (ExpandableListView.getPackedPositionGroup(0L) + 37361),
					Drawable.resolveOpacity(0, 0),
					"",
					"\0\0\0\0", "").intern()));
			setIncludeSubclasses(object.optBoolean(decryptKeyed((char) (android.os.Process.myPid() >> 22),
					1228664235 - View.combineMeasuredStates(0, 0),
					"", "\0\0\0\0", "")
					.intern()));
			setUseRecursion(object.optBoolean(decryptKeyed((char) (56923 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
					-1374723075 - (ViewConfiguration.getTapTimeout() >> 16),
					"", "\0\0\0\0",
					"").intern(), true));
			setInjectScript(object.optBoolean(decryptString(10 - TextUtils.getCapsMode("", 0, 0), 132 - TextUtils.lastIndexOf("", '0'),
					"", 7 - Color.alpha(0), false).intern()));
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			setAllowRescan(object.optBoolean(decryptKeyed((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
					+ 16912), Color.red(0) + 805071594,
					"",
					"\0\0\0\0", "").intern()));
			setDeferred(object.optBoolean(decryptString(24 - Color.argb(0, 0, 0, 0), 131 - TextUtils.lastIndexOf("", '0'),
					"",
					View.MeasureSpec.makeMeasureSpec(0, 0) + 22, false).intern(), true));
			setResourceIds(JsonArrayParser.parse(object.optJSONArray(decryptKeyed((char) KeyEvent.normalizeMetaState(0),
					-1279600117 - (ViewConfiguration.getFadingEdgeLength() >> 16),
					"", "\0\0\0\0", "").intern())));
			setExcludedActivities(JsonArrayParser.parse(object.optJSONArray(decryptString(TextUtils.indexOf("", '0', 0, 0) + 19,
					134 - View.resolveSizeAndState(0, 0, 0),
					"",
					(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8, false).intern())));
			setViewClasses(JsonArrayParser.parse(object.optJSONArray(decryptKeyed((char) (49528 - Color.blue(0)),
					-918626970 - (KeyEvent.getMaxKeyCode() >> 16),
					"", "\0\0\0\0",
					"").intern())));
			setAllowedPackages(JsonArrayParser.parse(object.optJSONArray(decryptKeyed((char) (Drawable.resolveOpacity(0, 0) + 24277),
					-1081758491 - ImageFormat.getBitsPerPixel(0),
					"", "\0\0\0\0",
					"").intern())));
		}

		private int superHashCode() {
			return super.hashCode();
		}

		private WebViewConfig setClassName(String className) {
			int slot = nextIndex + 57;
			lastIndex = slot % 128;
			if ((slot % 2 != 0 ? 91 : 24) != 91) {
				this.className = className;
			} else {
				this.className = className;
				try {
					int i = 7 / 0;
				} catch (Throwable ex) {
					throw ex;
				}
			}
			int slot2 = nextIndex + 13;
			lastIndex = slot2 % 128;
			int parity3 = slot2 % 2;
			return this;
		}


		private WebViewConfig setClassPrefix(String classPrefix) {
			int slot = lastIndex + 85;
			nextIndex = slot % 128;
			if ((slot % 2 == 0 ? 64 : 88) != 64) {
				this.classPrefix = classPrefix;
			} else {
				this.classPrefix = classPrefix;
				try {
					((WebViewConfig) null).superHashCode();
				} catch (Throwable ex) {
					throw ex;
				}
			}
			int slot2 = nextIndex + 103;
			lastIndex = slot2 % 128;
			int parity2 = slot2 % 2;
			return this;
		}

		private WebViewConfig setInterfaceName(String interfaceName) {
			int slot = nextIndex + 91;
			lastIndex = slot % 128;
			int parity = slot % 2;
			this.interfaceName = interfaceName;
			int slot2 = nextIndex + 67;
			lastIndex = slot2 % 128;
			if ((slot2 % 2 != 0 ? 66 : 9) != 9) {
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable ex) {
					throw ex;
				}
			}
			return this;
		}

		private WebViewConfig setClearBefore(boolean clearBefore) {
			int slot = lastIndex + 63;
			nextIndex = slot % 128;
			if ((slot % 2 == 0 ? 0 : 1) != 1) {
				this.clearBefore = clearBefore;
				try {
					int i = 9 / 0;
				} catch (Throwable ex) {
					throw ex;
				}
			} else {
				this.clearBefore = clearBefore;
			}
			return this;
		}

		private WebViewConfig setDelimitedNames(String delimitedNames) {
			int slot = lastIndex + 81;
			nextIndex = slot % 128;
			if ((slot % 2 == 0 ? 31 : 77) != 31) {
				this.delimitedNames = delimitedNames;
			} else {
				this.delimitedNames = delimitedNames;
				try {
					((WebViewConfig) null).superHashCode();
				} catch (Throwable ex) {
					throw ex;
				}
			}
			return this;
		}

		private WebViewConfig setUseCache(boolean useCache) {
			int slot = nextIndex + 25;
			lastIndex = slot % 128;
			if ((slot % 2 != 0 ? 0 : 1) != 0) {
				this.useCache = useCache;
			} else {
				this.useCache = useCache;
				try {
					((WebViewConfig) null).superHashCode();
				} catch (Throwable ex) {
					throw ex;
				}
			}
			return this;
		}

		private WebViewConfig setReloadOnChange(boolean reloadOnChange) {
			int slot = lastIndex + 59;
			nextIndex = slot % 128;
			int parity = slot % 2;
			this.reloadOnChange = reloadOnChange;
			int slot2 = nextIndex + 13;
			lastIndex = slot2 % 128;
			if ((slot2 % 2 != 0 ? 31 : 32) != 31) {
				return this;
			}
			try {
				int length = ((Object[]) null).length;
				return this;
			} catch (Throwable ex) {
				throw ex;
			}
		}

		private WebViewConfig setIncludeSubclasses(boolean includeSubclasses) {
			int slot = lastIndex + 65;
			nextIndex = slot % 128;
			if ((slot % 2 == 0 ? 1 : 0) != 1) {
				this.includeSubclasses = includeSubclasses;
			} else {
				this.includeSubclasses = includeSubclasses;
				try {
					int i = 50 / 0;
				} catch (Throwable ex) {
					throw ex;
				}
			}
			return this;
		}

		private WebViewConfig setUseRecursion(boolean useRecursion) {
			int slot = lastIndex + 9;
			nextIndex = slot % 128;
			if ((slot % 2 == 0 ? 49 : 24) != 24) {
				this.useRecursion = useRecursion;
				try {
					int i = 19 / 0;
				} catch (Throwable ex) {
					throw ex;
				}
			} else {
				this.useRecursion = useRecursion;
			}
			return this;
		}

		private WebViewConfig setInjectScript(boolean injectScript) {
			int slot = nextIndex + 81;
			lastIndex = slot % 128;
			int parity = slot % 2;
			this.injectScript = injectScript;
			int slot2 = lastIndex + 101;
			nextIndex = slot2 % 128;
			int parity2 = slot2 % 2;
			return this;
		}

		private WebViewConfig setAllowRescan(boolean allowRescan) {
			int slot = nextIndex + 27;
			lastIndex = slot % 128;
			int parity = slot % 2;
			this.allowRescan = allowRescan;
			int slot2 = lastIndex + 53;
			nextIndex = slot2 % 128;
			int parity2 = slot2 % 2;
			return this;
		}

		private WebViewConfig setDeferred(boolean deferred) {
			int slot = lastIndex + 99;
			nextIndex = slot % 128;
			int parity = slot % 2;
			this.deferred = deferred;
			int slot2 = lastIndex + 53;
			nextIndex = slot2 % 128;
			if ((slot2 % 2 == 0 ? 46 : 66) != 66) {
				try {
					int i = 54 / 0;
				} catch (Throwable ex) {
					throw ex;
				}
			}
			return this;
		}

		private WebViewConfig setResourceIds(List<Integer> resourceIds) {
			int slot = nextIndex + 7;
			lastIndex = slot % 128;
			int parity = slot % 2;
			if ((resourceIds != null ? 1 : 0) != 0) {
				this.resourceIds = resourceIds;
			}
			int slot2 = nextIndex + 65;
			lastIndex = slot2 % 128;
			if ((slot2 % 2 != 0 ? 90 : 85) != 90) {
				return this;
			}
			try {
				((WebViewConfig) null).superHashCode();
				return this;
			} catch (Throwable ex) {
				throw ex;
			}
		}

		private WebViewConfig setExcludedActivities(List<String> excludedActivities) {
			if ((excludedActivities != null ? 1 : 0) == 1) {
				this.excludedActivities = excludedActivities;
				int slot = nextIndex + 19;
				lastIndex = slot % 128;
				int parity = slot % 2;
			}
			int slot = nextIndex + 7;
			lastIndex = slot % 128;
			int parity = slot % 2;
			return this;
		}

		private WebViewConfig setViewClasses(List<String> viewClasses) {
			int slot = nextIndex + 87;
			lastIndex = slot % 128;
			int parity = slot % 2;
			if ((viewClasses != null ? 1 : 0) != 0) {
				this.viewClasses = viewClasses;
				int slot2 = lastIndex + 115;
				nextIndex = slot2 % 128;
				int parity2 = slot2 % 2;
			}
			int slot3 = lastIndex + 13;
			nextIndex = slot3 % 128;
			int parity3 = slot3 % 2;
			return this;
		}

		private WebViewConfig setAllowedPackages(List<String> allowedPackages) {
			int slot = lastIndex + 11;
			nextIndex = slot % 128;
			int parity = slot % 2;
			if ((parity == 0 ? 1 : 0) != 1) {
				if (allowedPackages != null) {
					this.allowedPackages = allowedPackages;
				}
			} else {
				try {
					int i3 = 20 / 0;
				} catch (Throwable ex) {
					throw ex;
				}
				if (allowedPackages != null) {
					this.allowedPackages = allowedPackages;
				}
			}
			int slot2 = lastIndex + 69;
			nextIndex = slot2 % 128;
			int parity2 = slot2 % 2;
			return this;
		}
	}
}
