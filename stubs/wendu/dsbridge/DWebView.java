// Stand-in for DSBridge (wendu.dsbridge, not served): a WebView whose page calls native objects' @JavascriptInterface methods by "namespace.method" and that calls the page's registered handlers.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    public interface ScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<?>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID;
    private ScrollListener scrollListener;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Makes the object's @JavascriptInterface methods callable from the page as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) namespace = "";
        if (object != null) javaScriptNamespaceInterfaces.put(namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Calls the page's handler registered under the method name with the arguments. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONObject message = new JSONObject();
        try {
            int id = ++callID;
            if (handler != null) handlerMap.put(id, handler);
            message.put("method", method);
            message.put("callbackId", id);
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (Exception e) {
            return;
        }
        // The script runs at once, even before the page has loaded its bridge script. DSBridge
        // instead queues such calls until the page reports it is ready.
        final String script = "window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")";
        Runnable call = () -> evaluateJavascript(script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) call.run();
        else mainHandler.post(call);
    }

    public void setOnScrollChangeListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) scrollListener.onScrollChanged(l, t, oldl, oldt);
    }

    /** Invoked from the page: runs "namespace.method" with the "data" of the JSON argument; answers {"code", "data"}. */
    String dispatch(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
            String name = methodName.substring(dot + 1);
            if (target == null) return ret.toString();
            Object arg = argStr == null ? null : new JSONObject(argStr).opt("data");
            if (arg == JSONObject.NULL) arg = null;
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(name) || m.getAnnotation(JavascriptInterface.class) == null) continue;
                Object result;
                // Only zero- and one-parameter methods run. DSBridge's asynchronous form, which
                // takes a CompletionHandler as a second parameter, is skipped here, so the page
                // gets code -1 unless another overload matches.
                if (m.getParameterTypes().length == 1) result = m.invoke(target, arg);
                else if (m.getParameterTypes().length == 0) result = m.invoke(target);
                else continue;
                ret.put("code", 0);
                if (result != null) ret.put("data", result);
                return ret.toString();
            }
        } catch (Exception e) {
            try {
                ret.put("code", -1);
                ret.put("data", String.valueOf(e.getCause() != null ? e.getCause() : e));
            } catch (Exception ignored) {
            }
        }
        return ret.toString();
    }

    @SuppressWarnings("unchecked")
    void returnValue(int id, Object value) {
        OnReturnValue<Object> handler = (OnReturnValue<Object>) handlerMap.remove(id);
        if (handler != null) handler.onValue(value);
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return dispatch(methodName, argStr);
        }

        @JavascriptInterface
        public void returnValue(Object obj) {
            try {
                JSONObject json = new JSONObject(String.valueOf(obj));
                DWebView.this.returnValue(json.getInt("id"), json.opt("data"));
            } catch (Exception ignored) {
            }
        }
    }
}
