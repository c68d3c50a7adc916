// Stand-in for the novel SDK's Retrofit-like bridge (com.bytedance.novel.proguard.RetrofitBridge): builds the annotated request interfaces over the docker's NetworkProxy.
package com.bytedance.novel.proguard;

import android.net.Uri;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class RetrofitBridge {
    private final String baseUrl;
    private final NetworkProxy proxy;

    public RetrofitBridge(String baseUrl, NetworkProxy proxy) {
        this.baseUrl = baseUrl;
        this.proxy = proxy;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (p, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    Call<Object> call = new Call<>(() -> proxy.request(buildParams(method, args)), resultType(method));
                    if (Single.class.isAssignableFrom(method.getReturnType())) {
                        return Single.create(observer -> call.enqueue(new ApiCallback<Object>() {
                            @Override
                            public void onResponse(Call<Object> c, ApiResponse<Object> response) {
                                if (response.isSuccessful()) {
                                    ((SingleObserver<Object>) observer).onSuccess(response.body());
                                } else {
                                    observer.onError(new RuntimeException(response.error()));
                                }
                            }

                            @Override
                            public void onFailure(Call<Object> c, Throwable t) {
                                observer.onError(t);
                            }
                        }));
                    }
                    return call;
                });
    }

    public <T> T a(Class<T> service) {
        return create(service);
    }

    private static Type resultType(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    /** 按注解拼出请求：路径、查询参数、表单字段、请求体和请求头 */
    @SuppressWarnings("unchecked")
    NetworkParams buildParams(Method method, Object[] args) {
        String path = "";
        String httpMethod = "GET";
        boolean form = false;
        for (Annotation a : method.getAnnotations()) {
            if (a instanceof Get) {
                path = ((Get) a).value();
            } else if (a instanceof Post) {
                path = ((Post) a).value();
                httpMethod = "POST";
            } else if (a instanceof POST) {
                path = ((POST) a).value();
                httpMethod = "POST";
            } else if (a instanceof RequestPath) {
                path = ((RequestPath) a).value();
                httpMethod = "POST";
            } else if (a instanceof FormUrlEncoded || a instanceof FormEncodedSetter) {
                form = true;
            }
        }
        Uri.Builder url = Uri.parse(join(baseUrl, path)).buildUpon();
        Uri.Builder formBody = new Uri.Builder();
        String body = null;
        HashMap<String, String> headers = new HashMap<>();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            Object arg = args[i];
            Annotation a = annotations[i].length > 0 ? annotations[i][0] : null;
            if (a instanceof Query) {
                url.appendQueryParameter(((Query) a).value(), String.valueOf(arg));
            } else if (a instanceof Field) {
                formBody.appendQueryParameter(((Field) a).value(), String.valueOf(arg));
            } else if (a instanceof FormField) {
                formBody.appendQueryParameter(((FormField) a).value(), String.valueOf(arg));
            } else if (a instanceof RequestParam) {
                formBody.appendQueryParameter(((RequestParam) a).value(), String.valueOf(arg));
            } else if (a instanceof Body) {
                body = String.valueOf(arg);
            } else if (arg instanceof Map) {
                for (Map.Entry<Object, Object> e : ((Map<Object, Object>) arg).entrySet()) {
                    headers.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        String formStr = formBody.build().getEncodedQuery();
        String contentType = "application/json";
        if (formStr != null && !formStr.isEmpty()) {
            if (body != null) {
                url.appendQueryParameter("body", body);
            }
            body = formStr;
            contentType = "application/x-www-form-urlencoded";
        } else if (form && body != null) {
            contentType = "application/x-www-form-urlencoded";
        }
        return new NetworkParams(url.build().toString(), httpMethod, body, contentType, headers, null, null);
    }

    private static String join(String base, String path) {
        if (path.startsWith("http")) {
            return path;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }
}
