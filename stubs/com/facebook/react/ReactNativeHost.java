// Stand-in for React Native's host: creates the app's modules and takes JavaScript's calls by module and method name.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.functions.FunctionComponent;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactNativeHost {
    private final ReactApplicationContext reactContext;
    private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
    private final Map<String, ModuleDefinitionData> expoModules = new LinkedHashMap<>();
    private Callback eventListener;

    public ReactNativeHost(Application application, List<ReactPackage> packages, List<Module> modules) {
        Callback events = args -> {
            if (eventListener != null) eventListener.invoke(args);
        };
        reactContext = new ReactApplicationContext(application, events);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                if (module instanceof ReactContextBaseJavaModule) {
                    ((ReactContextBaseJavaModule) module).setEventEmitterCallback(events);
                }
                nativeModules.put(module.getName(), module);
            }
        }
        AppContext appContext = new AppContext(reactContext);
        for (Module module : modules) {
            module.appContext = appContext;
            ModuleDefinitionData definition = module.definition();
            expoModules.put(definition.getName(), definition);
        }
    }

    public List<String> getModuleNames() {
        List<String> names = new ArrayList<>(nativeModules.keySet());
        names.addAll(expoModules.keySet());
        return names;
    }

    public void setEventListener(Callback listener) {
        eventListener = listener;
    }

    public void onHostResume(Activity activity) {
        reactContext.onHostResume(activity);
    }

    public void onHostPause() {
        reactContext.onHostPause();
    }

    public void onHostDestroy() {
        reactContext.onHostDestroy();
    }

    public void onNewIntent(Intent intent) {
        reactContext.onNewIntent(intent);
    }

    /** Calls a module's method with JavaScript values; the reply gets (error) or (null, result). */
    public void call(String module, String method, List<Object> args, Callback reply) {
        ModuleDefinitionData definition = expoModules.get(module);
        FunctionComponent function = definition == null ? null : definition.getFunctions().get(method);
        if (function != null) {
            function.call(args, reply);
            return;
        }
        NativeModule nativeModule = nativeModules.get(module);
        // Any public method with that name qualifies; React Native exposes only methods annotated
        // with ReactMethod.
        for (Method candidate : nativeModule == null ? new Method[0] : nativeModule.getClass().getMethods()) {
            int count = candidate.getParameterCount();
            if (!candidate.getName().equals(method) || count < args.size() || count > args.size() + 1) continue;
            List<Object> values = new ArrayList<>();
            args.forEach(arg -> values.add(Arguments.fromJava(arg)));
            if (count > args.size()) values.add(reply);
            try {
                candidate.setAccessible(true);
                candidate.invoke(nativeModule, values.toArray());
            } catch (InvocationTargetException e) {
                reply.invoke(e.getCause().toString());
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                reply.invoke(e.toString());
            }
            return;
        }
        reply.invoke("No method " + module + "." + method);
    }
}
