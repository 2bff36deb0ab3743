package com.zenlenix.internetunion;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

import backend.Backend;

/**
 * Robolectric with the backend stand-in started in-process on a free loopback port before the app is created;
 * the server-origin setting (iu.server) points the app at it. The stand-in (and Gson, whose JSON trees it hands
 * out) is shared with the tests.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        backend();
    }

    public static Backend backend() {
        try {
            return Backend.local();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }
}
