package com.zalrimex.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import objectboxstandin.ObjectBoxNativeStandIn;

/**
 * Robolectric's runner, leaving io.objectbox to the normal class loader: its JNI library loads once
 * per JVM, and every sandbox shares it. Where no registry serves that library (it is served for
 * Linux x86_64 only), or with -Dobjectbox.standin=true, io.objectbox runs in the sandbox instead and
 * its native calls go to the in-memory stand-in of stubs/objectbox-native.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static final boolean OBJECTBOX_STAND_IN = Boolean.getBoolean("objectbox.standin")
            || !System.getProperty("os.arch").matches("amd64|x86_64");

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        return (OBJECTBOX_STAND_IN ? builder.addInstrumentedPackage("io.objectbox") : builder.doNotAcquirePackage("io.objectbox")).build();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return OBJECTBOX_STAND_IN ? ObjectBoxNativeStandIn.SHADOWS : super.getExtraShadows(method);
    }
}
