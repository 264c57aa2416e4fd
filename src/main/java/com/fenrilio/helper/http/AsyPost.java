/*
 * Runs one HTTP request off the calling thread and hands the parsed JSON result back through an
 * AsyCallBack. execute reads the subclass's public instance fields into a parameter map and takes
 * the URL for the subclass type from Http. It optionally shows a loading dialog, then queues the
 * work on Http's executor. The worker sends the fields as a URL-encoded form, as a multipart body
 * when any value is a File, or as a query string for GET; it turns the reply into a JSONObject and
 * calls parser, where a null result counts as failure. The outcome is posted to Http's handler,
 * which dismisses the dialog and calls onSuccess or onFail, then onEnd.
 */
package com.fenrilio.helper.http;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 异步 POST 请求：公开字段即表单参数，File 字段以 multipart 上传；parser 读取返回的 JSON，
 * 返回 null 为失败，失败提示写入 TOAST
 */
public abstract class AsyPost<T> {

    /**
     * Message passed to the callbacks; parser may set it, and the failure branches fill it in only
     * while it is still empty.
     */
    protected String TOAST = "";
    protected AsyCallBack<T> asyCallBack;
    /**
     * Passed unchanged to every callback, so one callback can tell several requests apart.
     */
    protected int type;

    public AsyPost(AsyCallBack<T> asyCallBack) {
        this.asyCallBack = asyCallBack;
    }

    protected abstract T parser(JSONObject object) throws Exception;

    /**
     * Only the exact string GET changes behaviour in request; any other value is sent as POST.
     */
    protected String method() {
        return "POST";
    }

    public void execute() {
        // null resolves to the Context overload, the most specific one, so no loading dialog is
        // shown.
        execute(null);
    }

    /**
     * 重置请求参数（子类按需重写）
     */
    public void clear() {
    }

    /**
     * @param isShow 是否显示加载框（当前 Activity 之上）
     */
    public void execute(boolean isShow) {
        execute(isShow ? com.fenrilio.helper.app.AppApplication.topActivity() : null);
    }

    /**
     * 调用者不是 Context（如 Fragment、监听器）时不显示加载框
     */
    public void execute(Object caller) {
        execute(caller instanceof Context ? (Context) caller : null);
    }

    /**
     * @param context 不为空时显示加载框
     */
    public void execute(final Context context) {
        final Http http = Http.getInstance();
        final AsyCallBack<T> back = asyCallBack;
        // Cleared so that a message from an earlier run of the same object does not reach this
        // run's callbacks.
        TOAST = "";
        try {
            // A throwing onStart is only logged; the request still goes out.
            if (back != null) back.onStart(type);
        } catch (Exception e) {
            Log.e("Http", "onStart", e);
        }
        if (context != null) {
            http.show(context);
        }
        // Fields and URL are read here, before the task is queued, so field changes after execute
        // do not affect this request.
        final Map<String, Object> params = params();
        final String url = Http.url(getClass());
        http.executor.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                boolean ok = false;
                try {
                    String body = request(url, params);
                    Log.i("Http", url + " <- " + body);
                    // An HTTP error body is parsed like any other; a body that isn't JSON throws
                    // and lands in the generic branch.
                    result = parser(new JSONObject(body));
                    ok = result != null;
                } catch (IOException e) {
                    Log.e("Http", url, e);
                    if (TOAST == null || TOAST.equals("")) TOAST = "网络连接失败";
                } catch (Exception e) {
                    Log.e("Http", url, e);
                    if (TOAST == null || TOAST.equals("")) TOAST = "数据解析失败";
                }
                final T t = result;
                final boolean success = ok;
                http.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed only when this call showed it.
                        if (context != null) http.dismiss();
                        if (back == null) return;
                        // onEnd runs after either outcome, but it shares this try, so an exception
                        // in onSuccess or onFail skips it.
                        try {
                            if (success) {
                                back.onSuccess(TOAST, type, AsyPost.this, t);
                            } else {
                                back.onFail(TOAST, type, AsyPost.this);
                            }
                            back.onEnd(TOAST, type);
                        } catch (Exception e) {
                            Log.e("Http", url, e);
                        }
                    }
                });
            }
        });
    }

    /**
     * 公开字段 -> 参数（空值不发送）
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new LinkedHashMap<>();
        // getFields returns public fields only, inherited ones included, so the protected TOAST,
        // asyCallBack and type never become parameters.
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            try {
                Object value = field.get(this);
                // Only the first element decides: a non-empty list starting with a File is sent as
                // one part per element, e.g. photos = [a.jpg, b.jpg] gives photos[0] and
                // photos[1]. An empty list, or a list of other objects, is sent whole as its
                // String.valueOf text, and null fields are left out.
                if (value instanceof java.util.List && !((java.util.List<?>) value).isEmpty()
                        && ((java.util.List<?>) value).get(0) instanceof File) {
                    // 多个文件：name[0], name[1] ...
                    java.util.List<?> files = (java.util.List<?>) value;
                    for (int i = 0; i < files.size(); i++) params.put(field.getName() + "[" + i + "]", files.get(i));
                } else if (value != null) params.put(field.getName(), value);
            } catch (IllegalAccessException ignored) {
            }
        }
        return params;
    }

    private String request(String url, Map<String, Object> params) throws IOException {
        boolean multipart = false;
        // A single File anywhere switches the whole POST to multipart.
        for (Object value : params.values()) multipart |= value instanceof File;
        HttpURLConnection connection;
        if (method().equals("GET")) {
            String query = form(params);
            // The query joins with & when the URL already has a ?, e.g. url a?x=1 with {b=2} gives
            // a?x=1&b=2; with no parameters the URL is unchanged. HttpURLConnection defaults to
            // GET, so no method is set.
            connection = (HttpURLConnection) new URL(url + (query.equals("") ? "" : (url.contains("?") ? "&" : "?") + query)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
        } else {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            byte[] body;
            if (multipart) {
                // A random UUID makes it unlikely that the boundary appears inside a file's bytes.
                String boundary = "----" + UUID.randomUUID();
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                body = multipart(params, boundary);
            } else {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                body = form(params).getBytes("UTF-8");
            }
            // The body is built fully in memory first, so the connection gets it in one write.
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        int code = connection.getResponseCode();
        // Status codes of 400 and above read the error stream, so the server's message still
        // reaches parser.
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        // An error response without a body is raised as an IOException and reported as a network
        // failure.
        if (in == null) throw new IOException("HTTP " + code);
        return new String(read(in), "UTF-8");
    }

    private static String form(Map<String, Object> params) throws IOException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (builder.length() > 0) builder.append('&');
            // Each key and value is UTF-8 percent-encoded, and URLEncoder turns spaces into +,
            // e.g. {a="x y", b=1} gives a=x+y&b=1.
            builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return builder.toString();
    }

    private static byte[] multipart(Map<String, Object> params, String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each part is --boundary, then its headers, a blank line, the content and CRLF; after
            // the last part, the closing --boundary-- line ends the body.
            out.write(("--" + boundary + "\r\n").getBytes("UTF-8"));
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + file.getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                // read closes this stream once the whole file is copied into the body.
                FileInputStream in = new FileInputStream(file);
                out.write(read(in));
            } else {
                out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n").getBytes("UTF-8"));
                out.write(String.valueOf(entry.getValue()).getBytes("UTF-8"));
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until the end of the stream; the stream is closed here, not by the caller.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }

}
